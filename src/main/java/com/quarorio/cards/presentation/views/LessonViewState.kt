/*
 * Stands between a presenter and any attached LessonView: each call builds a command, offers it to
 * the Moxy command queue, then forwards the arguments directly to every attached view. All three
 * commands use SkipStrategy, whose beforeApply and afterApply store nothing. A call made while no
 * view is attached is therefore lost, and nothing is replayed when a view attaches later.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.presentation.model.LessonElementUi
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `LessonView$$State` : MvpViewState<LessonView>(), LessonView {

    override fun inflate(element: LessonElementUi) {
        // The command is built even though SkipStrategy never queues it, which keeps each method
        // in the same beforeApply, forward, afterApply shape.
        val command = InflateCommand(element)
        viewCommands.beforeApply(command)

        // With no view attached the method returns here, and under SkipStrategy that drops the
        // element for good.
        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.inflate(element)
        }

        viewCommands.afterApply(command)
    }

    inner class InflateCommand : ViewCommand<LessonView> {
        /**
         * Kept so that apply can pass the same element if the command is ever run against a view.
         */
        val element: LessonElementUi

        constructor(element: LessonElementUi) : super(
            "inflate",
            SkipStrategy::class.java
        ) {
            this.element = element
        }

        override fun apply(view: LessonView) {
            view.inflate(element)
        }
    }

    override fun afterInflate() {
        val afterInflateCommand = AfterInflateCommand("afterInflate", SkipStrategy::class.java)
        viewCommands.beforeApply(afterInflateCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.afterInflate()
        }

        viewCommands.afterApply(afterInflateCommand)
    }

    inner class AfterInflateCommand : ViewCommand<LessonView> {
        constructor(
            tag: String,
            afterInflateCommand: Class<out StateStrategy>
        ) : super(tag, afterInflateCommand) {
        }

        override fun apply(view: LessonView) {
            view.afterInflate()
        }
    }

    override fun showError(errorCode: Int) {
        val showErrorCommand = ShowErrorCommand(errorCode)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showError(errorCode)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    inner class ShowErrorCommand : ViewCommand<LessonView> {
        val errorCode: Int

        constructor(errorCode: Int) : super("showError", SkipStrategy::class.java) {
            this.errorCode = errorCode
        }

        override fun apply(view: LessonView) {
            view.showError(errorCode)
        }
    }
}
