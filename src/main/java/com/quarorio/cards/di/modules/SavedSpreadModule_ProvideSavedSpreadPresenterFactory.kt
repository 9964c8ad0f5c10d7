/*
 * Creates a SavedSpreadPresenter on each get() call from the SavedSpreadInteractor that its source
 * provides.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.SavedSpreadInteractor
import com.quarorio.cards.presentation.presenters.SavedSpreadPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SavedSpreadModule_ProvideSavedSpreadPresenterFactory(
    module: SavedSpreadModule,
    private val interactorSource: h_2
) : c {
    override fun get(): SavedSpreadPresenter {
        // A source returning another type makes this cast throw before construction.
        val interactor = interactorSource.get() as SavedSpreadInteractor
        return SavedSpreadPresenter(interactor)
    }
}
