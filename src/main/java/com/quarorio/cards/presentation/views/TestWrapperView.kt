/*
 * Declares the single call for a screen that shows a lesson given an Int; AddToEndSingleStrategy
 * replays the latest call on every attach.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TestWrapperView : MvpView {
    fun showLesson(data: Int)
}
