/*
 * Declares one-shot calls that report the sign-in state and an amount together with its colour
 * string.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface FortuneInfoView : MvpView
{
  fun showAuth (auth: Boolean)
  
  fun showAmount (text: String, color: String)
}
