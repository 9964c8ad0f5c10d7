/*
 * Records each show call as a command and forwards it to every attached DatabaseView.
 * AddToEndSingleStrategy keeps only the newest ShowCommand, so a view that attaches again receives
 * the last selection and deck count.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `DatabaseView$$State` : MvpViewState<DatabaseView>(), DatabaseView {
    override fun show(selected: Int, countDecks: Int) {
        val command = ShowCommand(selected, countDecks)
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves the command queued for replay once a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.show(selected, countDecks)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCommand(val selected: Int, val countDecks: Int) :
        ViewCommand<DatabaseView>(
            "show", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DatabaseView) {
            view.show(selected, countDecks)
        }
    }
}
