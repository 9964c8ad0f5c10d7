/*
 * Declares a screen contract whose show call is replayed on reattach, keeping only the latest
 * call.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DatabaseView : MvpView
{
  fun show (selected: Int, countDecks: Int)
}
