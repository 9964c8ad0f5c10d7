/*
 * Wraps SubscriptionsView in Moxy's view state. Each call becomes a command that beforeApply
 * queues; the command is then delivered at once to every attached view and cleared by afterApply,
 * or it stays queued when no view is attached. All three commands use OneExecutionStateStrategy,
 * so a list update, progress change or error reported while the screen is detached reaches it once
 * on its next attach.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `SubscriptionsView$$State` : MvpViewState<SubscriptionsView>(), SubscriptionsView {
    override fun addDataToRecyclerView(items: MutableList<*>, totalCount: Long) {
        val command = AddDataToRecyclerViewCommand(items, totalCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.addDataToRecyclerView(items, totalCount)

        viewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        // The visibility argument is passed to the views and kept on the queued command.
        val command = ProgressBarCommand("progressBar", OneExecutionStateStrategy::class.java)
        // The value is set before beforeApply, so the command is complete when the queue records
        // it. Without this assignment, a replay would pass the default false.
        command.visible = visible
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.showProgress(visible)

        viewCommands.afterApply(command)
    }

    override fun onError() {
        val command = OnErrorCommand("onError", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.onError()

        viewCommands.afterApply(command)
    }

    /**
     * Carries the visibility value, so a queued command shows or hides the progress bar as
     * requested.
     */
    inner class ProgressBarCommand(tag: String?, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionsView>(tag, strategy) {
        /**
         * Defaults to false until showProgress assigns it, because the command has no constructor
         * parameter for it.
         */
        var visible: Boolean = false

        override fun apply(view: SubscriptionsView) {
            view.showProgress(visible)
        }
    }

    inner class OnErrorCommand(tag: String?, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionsView>(tag, strategy) {
        override fun apply(view: SubscriptionsView) {
            view.onError()
        }
    }

    /**
     * Keeps the list reference it was given rather than a copy, so any change made to that list
     * before a replay is what the view receives.
     */
    inner class AddDataToRecyclerViewCommand(val items: MutableList<*>, val totalCount: Long) :
        ViewCommand<SubscriptionsView>("addDataToRecyclerView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsView) {
            view.addDataToRecyclerView(items, totalCount)
        }
    }
}
