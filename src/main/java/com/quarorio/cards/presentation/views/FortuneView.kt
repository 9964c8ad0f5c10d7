/*
 * Declares the one-shot calls a fortune screen accepts: list content, a click lock, attempt and
 * balance display, errors, messages, progress and starting a card. The class-level
 * OneExecutionStateStrategy applies to every method.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface FortuneView : MvpView
{
  fun showAll (title: String, items: List<*>)
  
  fun disableClicks ()
  
  fun showAttempts (attempts: Int, show: Boolean)
  
  fun showError (error: String)
  
  fun showProgressBar (show: Boolean)
  
  fun showMessage (info: String)
  
  fun addDataToCardsRecyclerView (i: Int, text: String, items: List<*>)
  
  fun showBalance (balance: String, show: Boolean)
  
  fun startFortuneCard (cardId: String?)
}
