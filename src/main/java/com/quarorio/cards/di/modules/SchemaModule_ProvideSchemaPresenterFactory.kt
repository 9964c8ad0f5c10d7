package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.SchemaInteractor
import com.quarorio.cards.presentation.presenters.SchemaPresenter
import n0.c
import n0.h_2

/**
 * Its source must yield a SchemaInteractor. Any other type makes the cast throw.
 */
class SchemaModule_ProvideSchemaPresenterFactory(
    module: SchemaModule,
    private val interactorSource: h_2
) : c {
    override fun get(): SchemaPresenter {
        val interactor = interactorSource.get() as SchemaInteractor
        return SchemaPresenter(interactor)
    }
}
