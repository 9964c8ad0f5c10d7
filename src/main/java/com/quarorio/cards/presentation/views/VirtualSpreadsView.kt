/*
 * Declares a list screen with a progress indicator; every call is applied to a view once, then
 * dropped.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.MvpView

@StateStrategyType(OneExecutionStateStrategy::class)
interface VirtualSpreadsView : MvpView {

    fun showProgressBar(isVisible: Boolean)
    fun addDataToRecyclerView(items: List<*>)
}
