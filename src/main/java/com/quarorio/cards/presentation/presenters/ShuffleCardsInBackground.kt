/*
 * Reshuffles a non-empty deck, then passes the view a pivot on the main thread.
 */
package com.quarorio.cards.presentation.presenters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VirtualSchemaPresenter.shuffleCardsInBackground() {
    if (cards.isNotEmpty()) {
        cards = shuffleDeck(cards)
        // 10 cards give 10 / 2 - 2 = 3.
        val pivot = (cards.size / 2) - 2
        withContext(Dispatchers.Main) {
            addShuffledCards(pivot)
        }
    }
}
