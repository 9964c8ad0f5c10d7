/*
 * Passes a presenter's client info, map data and errors to any attached ClientInfoView through
 * Moxy's view state. All three commands use AddToEndSingleStrategy. The most recent call of each
 * kind stays queued and is replayed to each view that attaches later, and it replaces any older
 * queued command of the same kind.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.ClientInfoEntity
import java.util.HashMap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ClientInfoView$$State` : MvpViewState<ClientInfoView>(), ClientInfoView {
    override fun showClientInfo(clientInfo: ClientInfoEntity?) {
        val command = ShowClientInfoCommand(clientInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showClientInfo(clientInfo)
        viewCommands.afterApply(command)
    }

    /**
     * The map and flag travel together in one command, so a replay repeats the pair exactly as it
     * was last sent.
     */
    override fun addDataToRecyclerView(map: HashMap<*, *>?, flag: Boolean) {
        val command = AddDataToRecyclerViewCommand(map, flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.addDataToRecyclerView(map, flag)
        viewCommands.afterApply(command)
    }

    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(message)
        viewCommands.afterApply(command)
    }

    inner class ShowClientInfoCommand(val clientInfo: ClientInfoEntity?) :
        ViewCommand<ClientInfoView>("showClientInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ClientInfoView) {
            view.showClientInfo(clientInfo)
        }
    }

    /**
     * The command keeps a reference to the map, not a copy, so changes made to that HashMap after
     * the call show up when the command is replayed.
     */
    inner class AddDataToRecyclerViewCommand(val map: HashMap<*, *>?, val flag: Boolean) :
        ViewCommand<ClientInfoView>("addDataToRecyclerView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ClientInfoView) {
            view.addDataToRecyclerView(map, flag)
        }
    }

    inner class ShowErrorCommand(val message: String?) :
        ViewCommand<ClientInfoView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ClientInfoView) {
            view.showError(message)
        }
    }
}
