/*
 * Records VirtualSpreadsView calls as one-execution commands and passes each to every attached
 * view, or keeps it queued until one attaches.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `VirtualSpreadsView$$State` : MvpViewState<VirtualSpreadsView>(), VirtualSpreadsView {

    inner class ShowProgressBarCommand(val isVisible: Boolean) :
        ViewCommand<VirtualSpreadsView>(
            "showProgressBar",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: VirtualSpreadsView) {
            view.showProgressBar(isVisible)
        }
    }

    inner class AddDataToRecyclerViewCommand(val items: List<*>) :
        ViewCommand<VirtualSpreadsView>(
            "addDataToRecyclerView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: VirtualSpreadsView) {
            view.addDataToRecyclerView(items)
        }
    }

    override fun showProgressBar(isVisible: Boolean) {
        val command = ShowProgressBarCommand(isVisible)
        viewCommands.beforeApply(command)

        // With no view, returning before afterApply keeps the command queued, so a late view still
        // gets the progress state.
        if (hasNotView()) return

        for (view in views) {
            view.showProgressBar(isVisible)
        }

        // Removes the delivered command, so views that reattach are not shown the progress change
        // again.
        viewCommands.afterApply(command)
    }

    override fun addDataToRecyclerView(items: List<*>) {
        val command = AddDataToRecyclerViewCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // Each attached view receives the same list instance.
        for (view in views) {
            view.addDataToRecyclerView(items)
        }

        viewCommands.afterApply(command)
    }
}
