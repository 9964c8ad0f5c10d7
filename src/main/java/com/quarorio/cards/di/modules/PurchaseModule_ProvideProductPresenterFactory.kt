/*
 * Builds a ProductPresenter on each get() call from the interactor that its source supplies.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.PurchaseInteractor
import com.quarorio.cards.presentation.presenters.ProductPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class PurchaseModule_ProvideProductPresenterFactory(
    module: PurchaseModule,
    private val interactorSource: h_2
) : c {
    override fun get(): ProductPresenter {
        // The cast throws if the source returns anything other than a PurchaseInteractor.
        val interactor = interactorSource.get() as PurchaseInteractor
        return ProductPresenter(interactor)
    }
}
