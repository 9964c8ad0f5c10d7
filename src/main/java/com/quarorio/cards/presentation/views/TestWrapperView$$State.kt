/*
 * Wraps TestWrapperView in Moxy's view state with AddToEndSingleStrategy, which keeps only the
 * latest showLesson command and leaves it queued after delivery. So after showLesson(3) and then
 * showLesson(5), a view that attaches later, or attaches again, receives only showLesson(5).
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TestWrapperView$$State` : MvpViewState<TestWrapperView>(), TestWrapperView {

    override fun showLesson(lessonId: Int) {
        val command = ShowLessonCommand(lessonId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.showLesson(lessonId)

        viewCommands.afterApply(command)
    }

    inner class ShowLessonCommand(val lessonId: Int) :
        ViewCommand<TestWrapperView>("showLesson", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TestWrapperView) {
            view.showLesson(lessonId)
        }
    }
}
