/*
 * Passes the saved spread name to the view state for display.
 */
package com.quarorio.cards.presentation.presenters

fun VirtualSchemaPresenter.showSavedSpread(text: String) {
    viewState.showSavedSpreadName(text)
}
