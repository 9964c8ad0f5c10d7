/*
 * Passes an error message unchanged to the view's showError.
 */
package com.quarorio.cards.presentation.presenters

fun showSpreadError(presenter: SchemaPresenter, message: String) {
    with(presenter) {
        viewState.showError(
            message
        )
    }
}
