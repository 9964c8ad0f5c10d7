/*
 * Fills the detail view for an unsaved SchemaEntity with its layout, title, schema map and
 * description, then hides the buttons.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.SchemaEntity

fun showSchemaDetail(presenter: SchemaPresenter, schema: SchemaEntity, schemaHash: HashMap<String, Any>) {
    with(presenter) {
        viewState.stubLayout(schema.layoutNameResource)
        viewState.showTitle(
            schema.name
        )
        viewState.showSchema(schemaHash)
        // The fill and read descriptions must be non-null; a null throws before the buttons are
        // hidden.
        viewState.showDescription(
            schema.description,
            schema.fillDescription!!,
            schema.readDescription!!
        )
        viewState.hideButtons()
    }
}
