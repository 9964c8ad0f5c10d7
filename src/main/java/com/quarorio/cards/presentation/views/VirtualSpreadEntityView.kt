/*
 * Declares a screen that shows a list of items of any type and a titled info message, each call
 * delivered once.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.MvpView

@StateStrategyType(OneExecutionStateStrategy::class)
interface VirtualSpreadEntityView : MvpView {

    fun addDataToRecyclerView(items: List<*>)


    fun showInfo(title: String, info: String)
}
