/*
 * Forwards a cards screen's errors, progress state, list data and info messages from a presenter
 * to any attached CardsView through Moxy's view state. All four commands use
 * OneExecutionStateStrategy: a call made while no view is attached is queued, delivered once on
 * attach, and then removed. showInfo differs from the others: it builds its command from a tag and
 * a strategy, then sets the message on a mutable field.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `CardsView$$State` : MvpViewState<CardsView>(), CardsView {
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(message)
        viewCommands.afterApply(command)
    }

    /**
     * Each true or false call is its own queued command, so a detached view receives both, in
     * order, when it attaches.
     */
    override fun showProgressBar(visible: Boolean) {
        val command = ShowProgressBarCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgressBar(visible)
        viewCommands.afterApply(command)
    }

    override fun addDataToRecyclerView(list: List<*>?) {
        val command = AddDataToRecyclerViewCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.addDataToRecyclerView(list)
        viewCommands.afterApply(command)
    }

    override fun showInfo(message: String?) {
        val command = ShowInfoCommand("showInfo", OneExecutionStateStrategy::class.java)
        // The message must be set before the early return below; otherwise a command queued while
        // detached would replay with null.
        command.message = message
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // the message is forwarded to each attached view
        for (view in views) view.showInfo(message)
        viewCommands.afterApply(command)
    }

    inner class AddDataToRecyclerViewCommand(val list: List<*>?) :
        ViewCommand<CardsView>("addDataToRecyclerView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardsView) {
            view.addDataToRecyclerView(list)
        }
    }

    inner class ShowInfoCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CardsView>(tag, strategy) {
        /**
         * Starts as null and is filled in by showInfo right after construction; apply reads it at
         * delivery time.
         */
        var message: String? = null

        override fun apply(view: CardsView) {
            view.showInfo(message)
        }
    }

    inner class ShowProgressBarCommand(val visible: Boolean) :
        ViewCommand<CardsView>("showProgressBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardsView) {
            view.showProgressBar(visible)
        }
    }

    inner class ShowErrorCommand(val message: String?) :
        ViewCommand<CardsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardsView) {
            view.showError(message)
        }
    }
}
