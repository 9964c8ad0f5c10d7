/*
 * Builds a SavedSchemaEntity from the current schema state under a name the caller gives, redraws
 * the view, stores the entity, then asks the fragment to refresh. Interactor calls run on the
 * caller's context; view calls run on the main dispatcher.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshSchemaState(presenter: SchemaPresenter, schemaId: String, name: String) {
    val interactor = presenter.interactor
    // Created empty here; this one map is both stored in the saved entity and shown by the view.
    val schemaHash = HashMap<String, String>()

    val schema = interactor.observeSchemaById(schemaId)
    val currentSchema = interactor.observeSchemaState(schemaId)

    // If either id is blank, nothing is shown or saved.
    if (currentSchema.id.isBlank() || schema.id.isBlank())
        return

    val savedSchema = SavedSchemaEntity(
        currentSchema.id,
        currentSchema.schemaId,
        currentSchema.deckId,
        name,
        currentSchema.name,
        schemaHash,
        currentSchema.description,
        currentSchema.fillDescription,
        currentSchema.readDescription,
        currentSchema.imageResource,
        currentSchema.spreadType,
        currentSchema.category,
        schema.viewSize,
        (System.currentTimeMillis() / 1000).toInt()
    )

    withContext(Dispatchers.Main) {
        refreshSavedSchemaView(presenter, schemaHash, currentSchema)
    }

    // The fragment refresh below waits until this save returns.
    interactor.observeSchemaSave(savedSchema)

    withContext(Dispatchers.Main) {
        refreshSchemaFragment(presenter)
    }
}
