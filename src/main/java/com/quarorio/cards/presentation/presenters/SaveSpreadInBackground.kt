/*
 * Saves a spread, appends its returned date to the first virtual schema's scheme ids, persists
 * that schema, then fetches and shows the saved spread; UI updates switch to Dispatchers.Main.
 */
package com.quarorio.cards.presentation.presenters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VirtualSchemaPresenter.saveSpreadInBackground(
    categoryId: String?,
    spreadCode: String?,
    dayOfMonth: Int
) {
    val date = spread.save(categoryId, spreadCode, dayOfMonth, interactor)
    val spreads = interactor.observeVirtualSchemas()
    if (spreads != null) {
        (spreads[0].schemesId as MutableList<String>).add(date)
        interactor.observeVirtualSpreadField(spreads[0])
        withContext(Dispatchers.Main) {
            updateSpreadText(date)
        }
    }

    // The date returned by save doubles as the id for fetching the spread back.
    val responseString = interactor.fetchVirtualSchemaById(date)
    if (responseString != null) {
        withContext(Dispatchers.Main) {
            showFetchedSpread(responseString)
        }
    }
}
