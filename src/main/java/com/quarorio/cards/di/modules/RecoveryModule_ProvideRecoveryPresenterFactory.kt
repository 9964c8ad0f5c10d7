/*
 * Creates a RecoveryPresenter on each get() call from the RecoveryInteractor that its source
 * provides.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.RecoveryInteractor
import com.quarorio.cards.presentation.presenters.RecoveryPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RecoveryModule_ProvideRecoveryPresenterFactory(
    module: RecoveryModule,
    private val interactorSource: h_2
) : c {
    override fun get(): RecoveryPresenter {
        // A source returning any other type makes this cast throw before the presenter is built.
        val interactor = interactorSource.get() as RecoveryInteractor
        return RecoveryPresenter(interactor)
    }
}
