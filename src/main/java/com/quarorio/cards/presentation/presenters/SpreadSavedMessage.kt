/*
 * Sets the save button's text on the view to the given string.
 */
package com.quarorio.cards.presentation.presenters

fun showSaveButtonText(presenter: SchemaPresenter, text: String) {
    with(presenter) {
        viewState.saveButtonText(
            text
        )
    }
}
