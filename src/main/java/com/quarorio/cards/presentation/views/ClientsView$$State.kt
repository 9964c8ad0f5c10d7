/*
 * Sends a presenter's list to any attached ClientsView through Moxy's view state. A list sent
 * while detached is queued, delivered once when a view attaches, and then removed.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ClientsView$$State` : MvpViewState<ClientsView>(), ClientsView {
    override fun addDataToRecyclerView(list: List<*>?) {
        val command = AddDataToRecyclerViewCommand(list)
        viewCommands.beforeApply(command)
        // Without an attached view, the command waits in the queue for the next attach.
        if (hasNotView()) return
        for (view in views) view.addDataToRecyclerView(list)
        viewCommands.afterApply(command)
    }

    inner class AddDataToRecyclerViewCommand(val list: List<*>?) :
        ViewCommand<ClientsView>("addDataToRecyclerView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ClientsView) {
            view.addDataToRecyclerView(list)
        }
    }
}
