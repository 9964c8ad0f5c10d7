/*
 * Supplies a CreateSpreadFieldPresenter under the Dagger Factory contract. Each get() call asks
 * the interactor provider for a CreateSpreadFieldInteractor and passes it to a new presenter, so
 * whether presenters share an interactor depends on what that provider returns.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.CreateSpreadFieldInteractor
import com.quarorio.cards.presentation.presenters.CreateSpreadFieldPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class CreateSpreadFieldModule_ProvideCreateSpreadFieldPresenterFactory(
    module: CreateSpreadFieldModule,
    val interactorSource: h_2<CreateSpreadFieldInteractor>
):c<CreateSpreadFieldPresenter> {

    override fun get(): CreateSpreadFieldPresenter {
        val interactor = interactorSource.get()
        return CreateSpreadFieldPresenter(interactor)
    }
}
