/*
 * Declares the recovery screen's single message call, which takes a nullable message and runs once
 * under OneExecutionStateStrategy.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface RecoveryView : MvpView {

    fun showMessage(message: String?)

}
