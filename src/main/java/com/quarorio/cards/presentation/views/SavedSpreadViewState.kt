/*
 * Sits between a presenter and its attached saved-spread screens. Each call is wrapped in a
 * command, handed to the command queue, sent to every attached view, then reported back to the
 * queue. All three commands use the one-execution strategy, so a call made while no view is
 * attached waits in the queue. It is replayed once to the next view that attaches, then dropped.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `SavedSpreadView$$State` : MvpViewState<SavedSpreadView>(),
    SavedSpreadView {
    override fun showError(message: String) {

        val command: ViewCommand<SavedSpreadView> = ShowErrorCommand(message)

        // Runs before the view check so the strategy records the command even when nothing is
        // attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        // Skipped on the early return above, so an undelivered command stays queued.
        viewCommands.afterApply(command)
    }

    override fun showProgressBar(showProgress: Boolean) {

        // The flag is set right after construction and before queuing, so a replayed command
        // carries the caller's value rather than the false default.
        val command: ViewCommand<SavedSpreadView> =
            ShowProgressBarCommand("showProgressBar", OneExecutionStateStrategy::class.java)
                .apply { this.showProgress = showProgress }

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressBar(showProgress)
        }

        viewCommands.afterApply(command)
    }

    override fun addDataToRecyclerView(data: List<*>) {

        val command: ViewCommand<SavedSpreadView> =
            AddDataToRecyclerViewCommand(
                data
            )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addDataToRecyclerView(data)
        }

        viewCommands.afterApply(command)
    }

    inner class AddDataToRecyclerViewCommand(val data: List<*>) :
        ViewCommand<SavedSpreadView>("addDataToRecyclerView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SavedSpreadView) {
            view.addDataToRecyclerView(data)
        }
    }

    /**
     * Unlike the other two commands, this one takes its tag and strategy from the caller.
     */
    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SavedSpreadView>(tag, strategy) {

        var showProgress: Boolean = false

        override fun apply(view: SavedSpreadView) {
            view.showProgressBar(showProgress)
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<SavedSpreadView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SavedSpreadView) {
            view.showError(message)
        }
    }

}
