/*
 * Queues and forwards PaymentHistoryView calls, each wrapped in a command that keeps its arguments
 * for a later apply. Both commands use OneExecutionStateStrategy. A call made while no view is
 * attached stays queued, runs once when a view attaches, and is then dropped. With views attached
 * the call runs at once and afterApply removes it.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `PaymentHistoryView$$State` : MvpViewState<PaymentHistoryView>(), PaymentHistoryView {

    override fun addDataToRecyclerView(items: List<Any>) {
        val addDataToRecyclerViewCommand = AddDataToRecyclerViewCommand(items)
        viewCommands.beforeApply(addDataToRecyclerViewCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.addDataToRecyclerView(items)
        }

        viewCommands.afterApply(addDataToRecyclerViewCommand)
    }

    inner class AddDataToRecyclerViewCommand : ViewCommand<PaymentHistoryView> {
        /**
         * Held until apply, so a view attaching later receives the same list.
         */
        val items: List<Any>

        constructor(items: List<Any>) : super(
            "addDataToRecyclerView",
            OneExecutionStateStrategy::class.java
        ) {
            this.items = items
        }

        override fun apply(view: PaymentHistoryView) {
            view.addDataToRecyclerView(items)
        }
    }

    // The argument is forwarded to every attached view.
    override fun showProgressBar(visible: Boolean) {
        // A tag and a strategy are passed, and the visibility value is stored on the command.
        val progressBarCommand = ProgressBarCommand(
            "progressBar",
            OneExecutionStateStrategy::class.java
        )
        // The field defaults to false, so this assignment is what makes a queued replay pass the
        // caller's value; for example, showProgressBar(true) with no view attached replays true
        // later.
        progressBarCommand.visible = visible
        viewCommands.beforeApply(progressBarCommand)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showProgressBar(visible)
        }

        viewCommands.afterApply(progressBarCommand)
    }

    /**
     * Holds the visibility value, so a call replayed from the queue passes it too.
     */
    inner class ProgressBarCommand constructor(
        str: String ,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<PaymentHistoryView>(str, strategy) {

        var visible: Boolean = false

        override fun apply(view: PaymentHistoryView) {
            view.showProgressBar(visible)
        }
    }

}
