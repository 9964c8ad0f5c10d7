/*
 * Wraps TestView in Moxy's view state, and every command uses SkipStrategy. Each method builds a
 * command, passes it through beforeApply, calls every attached view directly and then runs
 * afterApply. SkipStrategy keeps nothing in the queue, though, so the command object only matters
 * for live delivery. A call made while no view is attached is lost instead of replayed.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.TestResult
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

class `TestView$$State` : MvpViewState<TestView>(), TestView {
    
    override fun showHint(showHint: Boolean) {
        val command = ShowHintCommand(showHint)
        viewCommands.beforeApply(command)

        // With no view attached the call ends here. For example, showHint(true) made while the
        // screen is detached never reaches that screen, even after it attaches.
        if (hasNotView()) return

        for (view in views)
            view.showHint(showHint)

        // Under SkipStrategy there is nothing to remove, but the step keeps the same order as the
        // other methods.
        viewCommands.afterApply(command)
    }

    override fun showResult(
        result: TestResult,
        isFirstAnswering: Boolean
    ) {
        val command = ShowResultCommand(result, isFirstAnswering)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.showResult(result, isFirstAnswering)

        viewCommands.afterApply(command)
    }

    override fun doneQuestion(haveNext: Boolean) {
        val command = DoneQuestionCommand(haveNext)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.doneQuestion(haveNext)

        viewCommands.afterApply(command)
    }

    override fun showMsg(msgRes: Int) {
        val command = MsgCommand(msgRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.showMsg(msgRes)

        viewCommands.afterApply(command)
    }

    override fun showDialog(title: String?, message: String?, cancel: String?) {
        // The dialog command carries the tag "show" instead of the method name; under SkipStrategy
        // the tag has no effect on delivery.
        val command = ShowCommand(title, message, cancel)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.showDialog(title, message, cancel)

        viewCommands.afterApply(command)
    }

    override fun addDataToRecyclerView(items: MutableList<*>, canScroll: Boolean, last: Boolean) {
        val command = AddDataToRecyclerViewCommand(items, canScroll, last)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.addDataToRecyclerView(items, canScroll, last)

        viewCommands.afterApply(command)
    }

    /**
     * Holds the list reference unchanged together with the scroll flag and last flag, so apply
     * hands the view exactly what the live call passed.
     */
    inner class AddDataToRecyclerViewCommand(val items: MutableList<*>, val canScroll: Boolean, val last: Boolean) :
        ViewCommand<TestView>("addDataToRecyclerView", SkipStrategy::class.java) {
        override fun apply(view: TestView) {
            view.addDataToRecyclerView(items, canScroll, last)
        }
    }

    inner class ShowCommand(val title: String?, val message: String?, val cancel: String?) :
        ViewCommand<TestView>("show", SkipStrategy::class.java) {
        override fun apply(view: TestView) {
            view.showDialog(title, message, cancel)
        }
    }

    inner class MsgCommand(val msgRes: Int) :
        ViewCommand<TestView>("msg", SkipStrategy::class.java) {
        override fun apply(view: TestView) {
            view.showMsg(msgRes)
        }
    }

    inner class DoneQuestionCommand(val haveNext: Boolean) :
        ViewCommand<TestView>("doneQuestion", SkipStrategy::class.java) {
        override fun apply(view: TestView) {
            view.doneQuestion(haveNext)
        }
    }

    /**
     * Stores the result together with whether it came from the first answer; since SkipStrategy
     * never queues this command, apply only runs if Moxy is asked to execute it directly.
     */
    inner class ShowResultCommand(val result: TestResult, val isFirstAnswering: Boolean) :
        ViewCommand<TestView>("showResult", SkipStrategy::class.java) {
        override fun apply(view: TestView) {
            view.showResult(result, isFirstAnswering)
        }
    }

    inner class ShowHintCommand(val showHint: Boolean) :
        ViewCommand<TestView>("showHint", SkipStrategy::class.java) {
        override fun apply(view: TestView) {
            view.showHint(showHint)
        }
    }
}
