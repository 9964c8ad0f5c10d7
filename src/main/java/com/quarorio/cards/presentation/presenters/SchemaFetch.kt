package com.quarorio.cards.presentation.presenters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchSchemaDetail(presenter: SchemaPresenter, schemaId: String) {
    val schema = presenter.interactor.observeSchemaById(schemaId)

    // Returns without touching the view when the id is blank.
    if (schema.id.isBlank())
        return

    val schemaHash = HashMap<String, Any>()

    // View calls run on the main dispatcher.
    withContext(Dispatchers.Main) {
        showSchemaDetail(presenter, schema, schemaHash)
    }
}
