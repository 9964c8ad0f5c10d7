/*
 * Forwards settings-screen calls from a presenter to each attached view. It does this through
 * command objects that pass the command queue's before and after hooks. Every command uses the
 * one-execution strategy. A call made with no view attached stays queued, is applied once to the
 * next view, and is then removed.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    override fun setupDecks(deckCount: Int, spreadCount: Int) {
        val command: ViewCommand<SettingsView> =
            SetupDecksCommand(
                deckCount,
                spreadCount
            )

        // Queued first so the command survives the early return below when no view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDecks(deckCount, spreadCount)
        }

        // Reached only after every attached view got the call; lets the strategy remove the
        // command so it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String?) {

        // The message is set through also after construction and before queuing; null is allowed
        // and passed to the view as is.
        val command: ViewCommand<SettingsView> =
            ShowMessageCommand("showMessage", OneExecutionStateStrategy::class.java).also { it.message = message }

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun changeDefaultCardBack(cardBackName: String, cardBacks: List<*>) {
        val command: ViewCommand<SettingsView> =
                ChangeDefaultCardBackCommand(cardBackName, cardBacks)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeDefaultCardBack(cardBackName, cardBacks)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The key travels in the same command as the items, so the view always receives both together.
     */
    override fun addDataToRecyclerView(key: String, items: List<*>) {

        val command: ViewCommand<SettingsView> =
            AddDataToRecyclerViewCommand(
                key, items
            )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addDataToRecyclerView(key, items)
        }

        viewCommands.afterApply(command)
    }

    inner class AddDataToRecyclerViewCommand(val key: String, val items: List<*>) : ViewCommand<SettingsView>("addDataToRecyclerView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SettingsView) {
            view.addDataToRecyclerView(key, items)
        }
    }

    inner class SetupDecksCommand(val deckCount: Int, val spreadCount: Int) : ViewCommand<SettingsView>("setupDecks", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SettingsView) {
            view.setupDecks(deckCount, spreadCount)
        }
    }

    inner class ShowMessageCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SettingsView>(tag, strategy) {

        /**
         * Stays null until showMessage sets it, so an unset command shows a null message.
         */
        var message: String? = null

        override fun apply(view: SettingsView) {
            view.showMessage(message)
        }
    }

    /**
     * Keeps the chosen name together with the full list of card backs for replay.
     */
    inner class ChangeDefaultCardBackCommand(val cardBackName: String, val cardBacks: List<*>) : ViewCommand<SettingsView>("changeDefaultCardBack", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SettingsView) {
            view.changeDefaultCardBack(cardBackName, cardBacks)
        }
    }
}
