package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import k2.l_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshSchemaState(presenter: SchemaPresenter, schemaId: String, name: String) {
    val interactor = presenter.interactor
    // The same empty map is both shown and stored.
    val schemaHash = HashMap<String, Any>()

    val schema = interactor.observeSchemaById(schemaId)
    val currentSchema = interactor.observeSchemaState(schemaId)

    // If l_2.m0 holds for either id, nothing is shown or saved.
    if (l_2.m0(currentSchema.id) || l_2.m0(schema.id))
        return

    val savedSchema = SavedSchemaEntity(
        currentSchema.id,
        currentSchema.schemaId,
        currentSchema.category,
        name,
        currentSchema.name,
        schemaHash,
        currentSchema.description,
        currentSchema.fillDescription,
        currentSchema.readDescription,
        currentSchema.spreadType,
        currentSchema.imageResource,
        currentSchema.extraInfo,
        schema.viewSize,
        (System.currentTimeMillis() / 1000).toInt()
    )

    withContext(Dispatchers.Main) {
        refreshSavedSchemaView(presenter, schemaHash, currentSchema)
    }

    // Saving runs after the view update, and the fragment refresh waits for it.
    interactor.observeSchemaSave(savedSchema)

    withContext(Dispatchers.Main) {
        refreshSchemaFragment(presenter)
    }
}
