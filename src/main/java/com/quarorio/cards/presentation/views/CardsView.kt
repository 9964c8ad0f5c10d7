/*
 * Declares a cards screen's error, progress bar, list and info outputs, each delivered to the view
 * once and then discarded.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface CardsView : MvpView {
    fun showError(message: String?)
    fun showProgressBar(visible: Boolean)
    fun addDataToRecyclerView(list: List<*>?)
    fun showInfo(message: String?)
}
