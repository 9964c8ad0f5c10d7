/*
 * Relays a presenter's calls to any attached BacksMarketView. Each of the five methods wraps its
 * arguments in a command, registers it in Moxy's command queue, forwards the call to every
 * attached view, and then lets the strategy finish it. Every command here uses
 * OneExecutionStateStrategy, so a call made while no view is attached waits in the queue, is
 * delivered once on attach, and is then removed.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `BacksMarketView$$State` : MvpViewState<BacksMarketView>(), BacksMarketView {

    override fun addDataToRecyclerView(list: List<*>?) {
        val command = AddDataToRecyclerViewCommand(list)
        // Registering the command before the view check means a call made while detached is not
        // lost; it waits in the queue.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.addDataToRecyclerView(list)
        // Under the one-execution strategy, afterApply removes the command, so it is not replayed
        // on the next attach.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String?) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    override fun showError() {
        // Unlike the other commands, ShowErrorCommand takes its tag and strategy from the caller;
        // here they are the method name and the one-execution strategy, matching the rest.
        val command = ShowErrorCommand("showError", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError()
        viewCommands.afterApply(command)
    }

    override fun setupCardBack(text: String?) {
        val command = SetupCardBackCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setupCardBack(text)
        viewCommands.afterApply(command)
    }

    override fun showBalance(balance: String?) {
        val command = ShowBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBalance(balance)
        viewCommands.afterApply(command)
    }

    inner class AddDataToRecyclerViewCommand(val list: List<*>?) :
        ViewCommand<BacksMarketView>(
            "addDataToRecyclerView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: BacksMarketView) {
            view.addDataToRecyclerView(list)
        }
    }

    inner class ShowMessageCommand(val message: String?) :
        ViewCommand<BacksMarketView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacksMarketView) {
            view.showMessage(message)
        }
    }

    /**
     * Stores no arguments, because showError takes none; replaying it only repeats the call.
     */
    inner class ShowErrorCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<BacksMarketView>(tag, strategy) {
        override fun apply(view: BacksMarketView) {
            view.showError()
        }
    }

    inner class SetupCardBackCommand(val text: String?) :
        ViewCommand<BacksMarketView>("setupCardBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacksMarketView) {
            view.setupCardBack(text)
        }
    }

    inner class ShowBalanceCommand(val balance: String?) :
        ViewCommand<BacksMarketView>("showBalance", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacksMarketView) {
            view.showBalance(balance)
        }
    }
}
