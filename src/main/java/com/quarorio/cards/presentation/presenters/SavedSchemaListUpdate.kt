/*
 * Shows a saved schema as a list: the title, the schema map, and the positions and ticket lists
 * passed unchanged to the results view, with the description hidden and the buttons shown.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.SavedSchemaEntity

fun showSavedSchemaList(presenter: SchemaPresenter, schemaEntity: SavedSchemaEntity, schema: HashMap<String, Any>, positions: List<Any>, ticket: ArrayList<Any>) {
    with(presenter) {
        viewState.showTitle(
            schemaEntity.name
        )
        viewState.showSchema(schema)
        viewState.addDataToResultRecyclerView(
            positions,
            ticket
        )
        viewState.hideDescription()
        viewState.showButtons()
    }
}
