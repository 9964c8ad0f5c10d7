/*
 * Declares the display of one possibly null card; the newest card is kept and shown again whenever
 * a view reattaches.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.CardEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CardEntityView : MvpView {
    fun showCard(card: CardEntity?)
}
