/*
 * Makes the view's content visible by calling showContent with true.
 */
package com.quarorio.cards.presentation.presenters

fun VirtualSchemaPresenter.showContentAfterCards() {
    viewState.showContent(true)
}
