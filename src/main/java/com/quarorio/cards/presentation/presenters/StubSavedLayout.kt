/*
 * Asks the presenter's view to stub in the layout named by the saved schema's layout resource, and
 * does nothing else.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.stubSavedLayout(
  presenter: SchemaPresenter,
  schema: SavedSchemaEntity
) {
  presenter.viewState.stubLayout(schema.layoutNameResource)
}
