package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.SavedSpreadInteractor
import com.quarorio.cards.presentation.presenters.SavedSpreadPresenter
import n0.c
import n0.h_2

/**
 * Requires a SavedSpreadInteractor from its source. A binding of another type throws at the cast.
 */
class SavedSpreadModule_ProvideSavedSpreadPresenterFactory(
    module: SavedSpreadModule,
    private val interactorSource: h_2
) : c {
    override fun get(): SavedSpreadPresenter {
        val interactor = interactorSource.get() as SavedSpreadInteractor
        return SavedSpreadPresenter(interactor)
    }
}
