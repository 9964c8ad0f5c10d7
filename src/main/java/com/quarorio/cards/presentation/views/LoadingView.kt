/*
 * Declares the loading screen's animation call, which takes a name and a key and runs once under
 * OneExecutionStateStrategy.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface LoadingView : MvpView {
    fun showAnimation(animationName: String, animationKey: String)
}
