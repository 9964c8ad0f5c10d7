package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.RecognizeInteractor
import com.quarorio.cards.presentation.presenters.RecognizePresenter
import n0.c
import n0.h_2

/**
 * Its source must yield a RecognizeInteractor. Any other type makes the cast throw.
 */
class RecognizeModule_ProvideRecognizePresenterFactory(
    module: RecognizeModule,
    private val interactorSource: h_2
) : c {
    override fun get(): RecognizePresenter {
        val interactor = interactorSource.get() as RecognizeInteractor
        return RecognizePresenter(interactor)
    }
}
