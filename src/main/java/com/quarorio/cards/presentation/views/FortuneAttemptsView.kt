/*
 * Declares one-shot screen calls for attempts, messages and errors; each is delivered once and
 * then dropped from the queue.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface FortuneAttemptsView : MvpView
{
  fun showAttempts (text: String, img: String?)
  
  fun showMessage (error: String)
  
  fun showError ()
}
