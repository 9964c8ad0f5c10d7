/*
 * Forwards pager data and error calls to every attached view via commands with the skip strategy.
 * Calls made while no view is attached are dropped rather than replayed.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

class `SpreadFieldsView$$State` : MvpViewState<SpreadFieldsView>(),
    SpreadFieldsView {

    /**
     * Position is nullable and forwarded unchanged, null included; this class picks no default
     * page.
     */
    override fun addDataToViewPager(items: List<*>, position: Int?) {

        val command: ViewCommand<SpreadFieldsView> =
            AddDataToViewPagerCommand(
                items, position
            )

        // Called before the view check like the other methods; the skip strategy queues nothing.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addDataToViewPager(items, position)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command: ViewCommand<SpreadFieldsView> = ShowErrorCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the items and the nullable position, which apply passes in the same order.
     */
    inner class AddDataToViewPagerCommand(val items: List<*>, val position: Int?) : ViewCommand<SpreadFieldsView>("addDataToViewPager", SkipStrategy::class.java) {

        override fun apply(view: SpreadFieldsView) {
            view.addDataToViewPager(items, position)
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<SpreadFieldsView>("showError", SkipStrategy::class.java) {

        override fun apply(view: SpreadFieldsView) {
            view.showError(message)
        }
    }
}
