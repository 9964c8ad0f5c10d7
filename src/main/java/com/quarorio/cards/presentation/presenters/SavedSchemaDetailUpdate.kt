/*
 * Fills the detail view for a saved schema: the layout comes from savedSchema, the title and
 * description come from savedSchemaState, and the buttons end hidden.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.SavedSchemaEntity

fun showSavedSchemaDetail(presenter: SchemaPresenter, savedSchema: SavedSchemaEntity, savedSchemaState: SavedSchemaEntity, schema: HashMap<String, Any>) {
    with(presenter) {
        viewState.stubLayout(savedSchema.layoutNameResource)
        viewState.showTitle(
            savedSchemaState.name
        )
        viewState.showSchema(schema)
        // Both description flags must be non-null; a null throws here, and hideButtons never runs.
        viewState.showDescription(
            savedSchemaState.description,
            savedSchemaState.fillDescription!!,
            savedSchemaState.readDescription!!
        )
        viewState.hideButtons()
    }
}
