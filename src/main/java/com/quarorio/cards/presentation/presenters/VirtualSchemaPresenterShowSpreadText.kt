/*
 * Passes the spread name text to the view state for display.
 */
package com.quarorio.cards.presentation.presenters

fun VirtualSchemaPresenter.showSpreadText(text: String) {
    viewState.showSpreadName(text)
}
