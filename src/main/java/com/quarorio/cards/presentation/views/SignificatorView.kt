/*
 * Declares the single call a presenter uses to send info text to the significator screen, under
 * the one-execution strategy.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface SignificatorView : MvpView {
    fun showInfo(info: String)
}
