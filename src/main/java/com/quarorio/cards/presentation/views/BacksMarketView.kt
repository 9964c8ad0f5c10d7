/*
 * Declares a backs market screen's outputs: list data, messages, an error, card back text and a
 * balance, each delivered once and then dropped from the queue.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface BacksMarketView : MvpView {
    fun addDataToRecyclerView(list: List<*>?)
    fun showMessage(message: String?)
    fun showError()
    fun setupCardBack(text: String?)
    fun showBalance(balance: String?)
}
