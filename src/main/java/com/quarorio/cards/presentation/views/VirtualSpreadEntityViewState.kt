/*
 * Queues VirtualSpreadEntityView calls as one-execution commands and forwards them to attached
 * views, holding them for a view that attaches later.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `VirtualSpreadEntityView$$State` : MvpViewState<VirtualSpreadEntityView>(),
    VirtualSpreadEntityView {
    inner class AddDataToRecyclerViewCommand(val items: List<*>) :
        ViewCommand<VirtualSpreadEntityView>(
            "addDataToRecyclerView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: VirtualSpreadEntityView) {
            view.addDataToRecyclerView(items)
        }
    }

    inner class ShowInfoCommand(val title: String, val info: String) :
        ViewCommand<VirtualSpreadEntityView>(
            "showInfo",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: VirtualSpreadEntityView) {
            view.showInfo(title, info)
        }
    }

    /**
     * The list is stored unchanged and typed List<*>, so the view must cast its items; calls made
     * while detached wait in the queue until applied once.
     */
    override fun addDataToRecyclerView(items: List<*>) {
        val command = AddDataToRecyclerViewCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.addDataToRecyclerView(items)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Title and info travel together in one command, so a late view gets both in a single showInfo
     * call.
     */
    override fun showInfo(title: String, info: String) {
        val command = ShowInfoCommand(title, info)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showInfo(title, info)
        }
        viewCommands.afterApply(command)
    }
}
