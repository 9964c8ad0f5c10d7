package com.quarorio.cards.presentation.presenters

import k2.l_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchSchemaDetail(presenter: SchemaPresenter, schemaId: String) {
    val schema = presenter.interactor.observeSchemaById(schemaId)

    // Returns without touching the view when l_2.m0 holds for the id.
    if (l_2.m0(schema.id))
        return

    val schemaHash = HashMap<String, Any>()

    // View calls run on the main dispatcher.
    withContext(Dispatchers.Main) {
        showSchemaDetail(presenter, schema, schemaHash)
    }
}
