/*
 * Declares a coins screen's list and balance outputs, each shown once per call and then dropped
 * from the queue.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface CoinsView : MvpView {
    fun addDataToRecyclerView(list: List<*>?)
    fun showBalance(balance: String?)
}
