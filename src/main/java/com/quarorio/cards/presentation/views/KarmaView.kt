/*
 * Declares one-shot screen actions for payment, product loading, hand preparation, clearing and
 * messages; none is replayed after it has run.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface KarmaView : MvpView
{
  fun gotoPay ()
  
  fun loadProduct ()
  
  fun showMessage (info: String)
  
  fun prepareHand ()
  
  fun showClearKarma ()
}
