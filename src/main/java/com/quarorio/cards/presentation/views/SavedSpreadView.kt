/*
 * Declares the three calls for the saved-spread screen. The class-level one-execution strategy
 * covers all of them, since no method overrides it.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface SavedSpreadView: MvpView{
    fun showError(message: String)
    fun showProgressBar(showProgress: Boolean)
    fun addDataToRecyclerView(data: List<*>)
}
