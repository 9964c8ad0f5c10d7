/*
 * Drives the presenter's view for one schema in a fixed sequence: layout stub, title, the field
 * map, descriptions, then hidden buttons.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.SchemaEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateSavedSchemaView(
  presenter: SchemaPresenter,
  schema: SchemaEntity,
  fieldWithIndex: HashMap<String, Any>
) {

  presenter.viewState.stubLayout(schema.layoutNameResource)
  presenter.viewState.showTitle(schema.name)
  presenter.viewState.showSchema(fieldWithIndex)
  // Both descriptions are forced with !!, so a null one throws here and hideButtons is skipped.
  presenter.viewState.showDescription(
    schema.description,
    schema.fillDescription!!,
    schema.readDescription!!
  )
  presenter.viewState.hideButtons()
}
