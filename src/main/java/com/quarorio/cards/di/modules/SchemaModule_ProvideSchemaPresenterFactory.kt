/*
 * Creates a SchemaPresenter on each get() call from the SchemaInteractor that its source provides.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.SchemaInteractor
import com.quarorio.cards.presentation.presenters.SchemaPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SchemaModule_ProvideSchemaPresenterFactory(
    module: SchemaModule,
    private val interactorSource: h_2
) : c {
    override fun get(): SchemaPresenter {
        // A source returning another type makes this cast throw before construction.
        val interactor = interactorSource.get() as SchemaInteractor
        return SchemaPresenter(interactor)
    }
}
