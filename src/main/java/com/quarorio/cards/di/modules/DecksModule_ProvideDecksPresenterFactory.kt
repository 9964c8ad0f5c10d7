/*
 * Supplies a DecksPresenter built around whatever DecksInteractor the injected provider returns
 * when get() runs. The interactor is looked up again on every call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.DecksInteractor
import com.quarorio.cards.presentation.presenters.DecksPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class DecksModule_ProvideDecksPresenterFactory(
    module: DecksModule,
    val interactorSource: h_2<DecksInteractor>
):c<DecksPresenter> {

    override fun get(): DecksPresenter {
        val interactor = interactorSource.get()
        return DecksPresenter(interactor)
    }
}
