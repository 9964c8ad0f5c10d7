/*
 * Passes the pivot, presenter title and cards to the view's recycler.
 */
package com.quarorio.cards.presentation.presenters

suspend fun VirtualSchemaPresenter.addShuffledCards(pivot: Int) {
    viewState.addDataToCardsRecyclerView(pivot, title, cards)
}
