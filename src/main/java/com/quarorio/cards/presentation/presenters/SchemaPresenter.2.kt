package com.quarorio.cards.presentation.presenters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SchemaPresenter.saveSpread(
    spreadName: String,
    spreadImage: Int
) {
    val savedSchemaId = createSavedSchemaEntity(spreadName, spreadImage)

    // Only the first schema gets the new id, and the list must be non-empty. A null result skips
    // the field update and saveSpreadToField.
    interactor.observeSchemas()
        ?.also { schemas ->
            schemas[0].schemesId.add(savedSchemaId)
            interactor.observeSchemaSpreadField(schemas[0])
        }?.also {
            withContext(Dispatchers.Main) {
                saveSpreadToField(savedSchemaId)
            }
        }

    interactor.fetchSchemaById(savedSchemaId)?.also {
        withContext(Dispatchers.Main) {
            showSpreadMessage(it)
        }
    }
}
