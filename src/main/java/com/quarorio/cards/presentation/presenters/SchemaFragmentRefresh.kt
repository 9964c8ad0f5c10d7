/*
 * Forwards a single fragment refresh request to the view.
 */
package com.quarorio.cards.presentation.presenters

fun refreshSchemaFragment(presenter: SchemaPresenter) {
    presenter.viewState.refreshFragment()
}
