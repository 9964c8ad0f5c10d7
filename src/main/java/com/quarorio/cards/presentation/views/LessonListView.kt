/*
 * Declares list, sign-in and progress calls under SkipStrategy, so calls made with no screen
 * attached are dropped, never replayed.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface LessonListView : MvpView
{
  fun addDataToRecyclerView (position: Int, items: List<*>, change: Boolean)
  
  fun showAuth ()
  
  fun showProgressBar (show: Boolean)
}
