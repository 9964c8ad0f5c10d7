/*
 * Declares the calls a presenter makes on a subscription list screen; each call is queued and run
 * once under OneExecutionStateStrategy when no screen is attached.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface SubscriptionsView : MvpView {
    fun addDataToRecyclerView(items: MutableList<*>, totalCount: Long)
    fun showProgress(visible: Boolean)
    fun onError()
}
