/*
 * Creates a RecognizePresenter on each get() call from the RecognizeInteractor that its source
 * provides.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.RecognizeInteractor
import com.quarorio.cards.presentation.presenters.RecognizePresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RecognizeModule_ProvideRecognizePresenterFactory(
    module: RecognizeModule,
    private val interactorSource: h_2
) : c {
    override fun get(): RecognizePresenter {
        // Whatever the source returns must be a RecognizeInteractor; otherwise this cast throws
        // and no presenter is built.
        val interactor = interactorSource.get() as RecognizeInteractor
        return RecognizePresenter(interactor)
    }
}
