/*
 * Hides the progress bar first, then passes count, title and cards to the view's card list.
 */
package com.quarorio.cards.presentation.presenters

fun VirtualSchemaPresenter.addCardsAndHideProgress(count: Int) {
    viewState.showProgressBar(false)
    viewState.addDataToCardsRecyclerView(count, title, cards)
}
