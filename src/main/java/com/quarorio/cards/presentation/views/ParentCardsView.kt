/*
 * Declares the card screen's show call, which takes a position and a card list and is replayed
 * under AddToEndSingleStrategy.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ParentCardsView : MvpView {
    fun show(position: Int, cards: List<Any>)
}
