/*
 * Declares the lesson screen's display calls, all marked with SkipStrategy, so a call made while
 * no view is attached is dropped rather than queued.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.presentation.model.LessonElementUi
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SkipStrategy::class)
interface LessonView : MvpView {
    fun inflate(element: LessonElementUi)
    fun afterInflate()
    fun showError(errorCode: Int)
}
