/*
 * Queues and forwards error messages to an AuthView through Moxy's view state. ShowErrorCommand
 * uses AddToEndSingleStrategy, so only the newest error stays queued, and it is shown again to
 * each view that attaches later.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AuthView$$State` : MvpViewState<AuthView>(), AuthView {
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(message)
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String?) :
        ViewCommand<AuthView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.showError(message)
        }
    }
}
