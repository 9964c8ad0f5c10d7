/*
 * Declares the payment history screen calls, each marked by the OneExecutionStateStrategy
 * annotation to run once on an attached view.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface PaymentHistoryView : MvpView {

    fun addDataToRecyclerView(items: List<Any>)

    fun showProgressBar(visible: Boolean)
}
