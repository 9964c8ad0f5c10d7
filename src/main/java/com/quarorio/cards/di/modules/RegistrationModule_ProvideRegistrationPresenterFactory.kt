/*
 * Creates a RegistrationPresenter on each get() call from the RegistrationInteractor supplied by
 * its source.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.RegistrationInteractor
import com.quarorio.cards.presentation.presenters.RegistrationPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RegistrationModule_ProvideRegistrationPresenterFactory(
    module: RegistrationModule,
    private val interactorSource: h_2
) : c {
    override fun get(): RegistrationPresenter {
        // Any other type from the source makes this cast throw, and no presenter is built.
        val interactor = interactorSource.get() as RegistrationInteractor
        return RegistrationPresenter(interactor)
    }
}
