/*
 * Redraws the saved-schema view from a state entity: it shows the schema map, empties the results,
 * shows the description, hides the buttons and sets the title last.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.SavedSchemaEntity

fun refreshSavedSchemaView(presenter: SchemaPresenter, schema: HashMap<String, out Any>, savedSchemaState: SavedSchemaEntity) {
    with(presenter) {
        viewState.showSchema(schema)
        // Two fresh empty lists clear any earlier results.
        viewState.addDataToResultRecyclerView(
            ArrayList<Any>(),
            ArrayList<Any>()
        )
        viewState.showDescription(
            savedSchemaState.description,
            savedSchemaState.fillDescription!!,
            savedSchemaState.readDescription!!
        )
        viewState.hideButtons()
        viewState.showTitle(
            savedSchemaState.name
        )
    }
}
