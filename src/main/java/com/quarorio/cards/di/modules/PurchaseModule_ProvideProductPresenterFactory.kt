package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.PurchaseInteractor
import com.quarorio.cards.presentation.presenters.ProductPresenter
import n0.c
import n0.h_2

/**
 * Builds a ProductPresenter from its source's value cast to PurchaseInteractor.
 */
class PurchaseModule_ProvideProductPresenterFactory(
    module: PurchaseModule,
    private val interactorSource: h_2
) : c {
    override fun get(): ProductPresenter {
        val interactor = interactorSource.get() as PurchaseInteractor
        return ProductPresenter(interactor)
    }
}
