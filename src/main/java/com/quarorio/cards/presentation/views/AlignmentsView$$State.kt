/*
 * Buffers a presenter's list updates for an AlignmentsView through Moxy's view state. A list sent
 * while no view is attached is queued, delivered once when a view attaches, and then dropped.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AlignmentsView$$State` : MvpViewState<AlignmentsView>(), AlignmentsView {
    override fun addDataToRecyclerView(list: List<*>?) {
        val command = AddDataToRecyclerViewCommand(list)
        viewCommands.beforeApply(command)
        // Returning before afterApply keeps the command queued, so the next view to attach still
        // receives the list.
        if (hasNotView()) return
        for (view in views) view.addDataToRecyclerView(list)
        viewCommands.afterApply(command)
    }

    inner class AddDataToRecyclerViewCommand(val list: List<*>?):
        ViewCommand<AlignmentsView>("addDataToRecyclerView", OneExecutionStateStrategy::class.java)
        {
            override fun apply(view: AlignmentsView) {view.addDataToRecyclerView(list) }
        }
}
