/*
 * Routes a presenter's coin list and balance text to any attached CoinsView through Moxy's view
 * state. Both commands use OneExecutionStateStrategy, so each call is queued, delivered once to
 * the views, and then removed. Calls made while detached wait and are replayed in order when a
 * view attaches.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CoinsView$$State` : MvpViewState<CoinsView>(), CoinsView {
    override fun addDataToRecyclerView(list: List<*>?) {
        val command = AddDataToRecyclerViewCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.addDataToRecyclerView(list)
        viewCommands.afterApply(command)
    }

    /**
     * Each balance update is a separate command, so two calls made while detached are both
     * replayed, with the newer one last.
     */
    override fun showBalance(balance: String?) {
        val command = ShowBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBalance(balance)
        viewCommands.afterApply(command)
    }

    inner class ShowBalanceCommand(val balance: String?) :
        ViewCommand<CoinsView>("showBalance", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CoinsView) {
            view.showBalance(balance)
        }
    }

    inner class AddDataToRecyclerViewCommand(val list: List<*>?) :
        ViewCommand<CoinsView>("addDataToRecyclerView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CoinsView) {
            view.addDataToRecyclerView(list)
        }
    }
}
