/*
 * Declares the one list-delivery call an alignments screen accepts; each call is delivered once
 * and then discarded.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface AlignmentsView : MvpView {
    fun addDataToRecyclerView(list: List<*>?)
}
