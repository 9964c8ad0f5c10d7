/*
 * Declares the clients screen's single list output, delivered once per call and not replayed
 * afterwards.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ClientsView : MvpView {
    fun addDataToRecyclerView(list: List<*>?)
}
