/*
 * Passes count plus the presenter's title and cards to the view's card list.
 */
package com.quarorio.cards.presentation.presenters

fun VirtualSchemaPresenter.addCards(count: Int) {
    viewState.addDataToCardsRecyclerView(count, title, cards)
}
