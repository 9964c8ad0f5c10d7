/*
 * Sends a spread field entity and error messages from a presenter to any attached
 * CreateSpreadFieldView through Moxy's view state. Both commands use AddToEndSingleStrategy, so
 * the latest spread field and the latest error each stay queued and are shown again whenever a
 * view attaches.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CreateSpreadFieldView$$State` : MvpViewState<CreateSpreadFieldView>(), CreateSpreadFieldView {
    override fun showSpreadField(spreadField: SpreadFieldEntity?) {
        val command = ShowSpreadFieldCommand(spreadField)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSpreadField(spreadField)
        viewCommands.afterApply(command)
    }

    /**
     * A new error replaces the previously queued error but leaves the queued spread field in
     * place, because the two are different commands.
     */
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(message)
        viewCommands.afterApply(command)
    }

    inner class ShowSpreadFieldCommand(val spreadField: SpreadFieldEntity?) :
        ViewCommand<CreateSpreadFieldView>("showSpreadField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateSpreadFieldView) {
            view.showSpreadField(spreadField)
        }
    }

    inner class ShowErrorCommand(val message: String?) :
        ViewCommand<CreateSpreadFieldView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateSpreadFieldView) {
            view.showError(message)
        }
    }
}
