/*
 * Relays a presenter's calls to any attached CardBackView through Moxy's view state. Each call is
 * queued as a one-execution command, so a call made while detached is replayed once on attach and
 * then dropped. Each method builds its command and registers it. It returns early if no view is
 * attached; otherwise it calls every view and then finishes the command.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.CardBack
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `CardBackView$$State` : MvpViewState<CardBackView>(), CardBackView {

    override fun showMessage(message: String?) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    override fun showError() {
        // The tag and strategy are supplied here instead of being fixed in ShowErrorCommand; they
        // are set to the method name and the one-execution strategy, like the other commands.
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

    /**
     * show2 is recorded under ShowCommand, whose tag is "show" rather than the method name.
     */
    override fun show2(cardBack: CardBack?) {
        val command = ShowCommand(cardBack)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.show2(cardBack)
        viewCommands.afterApply(command)
    }

    /**
     * Holds the possibly null cardBack and passes it unchanged to show2 when the command is
     * applied or replayed.
     */
    inner class ShowCommand(val cardBack: CardBack?) :
        ViewCommand<CardBackView>("show", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardBackView) {
            view.show2(cardBack)
        }
    }

    inner class ShowMessageCommand(val message: String?) :
        ViewCommand<CardBackView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardBackView) {
            view.showMessage(message)
        }
    }

    inner class ShowErrorCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CardBackView>(tag, strategy) {
        override fun apply(view: CardBackView) {
            view.showError()
        }
    }

    inner class SetupCardBackCommand(val text: String?) :
        ViewCommand<CardBackView>("setupCardBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardBackView) {
            view.setupCardBack(text)
        }
    }
}
