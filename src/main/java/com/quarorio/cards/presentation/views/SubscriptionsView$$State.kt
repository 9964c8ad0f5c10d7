package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Same queue, deliver, dequeue order as the other states, so a call made while detached is
 * delivered once on the next attach.
 */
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
        // The visibility argument is ignored; views are always told to hide the progress bar.
        val command = ProgressBarCommand("progressBar", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.showProgress(false)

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
     * Carries no visibility value, so a queued command also tells the view to hide the progress
     * bar.
     */
    inner class ProgressBarCommand(tag: String?, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionsView>(tag, strategy) {
        override fun apply(view: SubscriptionsView) {
            view.showProgress(false)
        }
    }

    inner class OnErrorCommand(tag: String?, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionsView>(tag, strategy) {
        override fun apply(view: SubscriptionsView) {
            view.onError()
        }
    }

    /**
     * Holds the caller's list by reference, so changes made to it before a queued command is
     * delivered are seen by the view.
     */
    inner class AddDataToRecyclerViewCommand(val items: MutableList<*>, val totalCount: Long) :
        ViewCommand<SubscriptionsView>("addDataToRecyclerView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsView) {
            view.addDataToRecyclerView(items, totalCount)
        }
    }
}
