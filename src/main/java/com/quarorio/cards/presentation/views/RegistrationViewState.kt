/*
 * Queues and forwards RegistrationView.showError. The error string is stored in a command under
 * OneExecutionStateStrategy and delivered directly to attached views, or held until a view
 * attaches and then shown once.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RegistrationView$$State` : MvpViewState<RegistrationView>(), RegistrationView {

    override fun showError(error: String) {
        val errorCommand = ErrorCommand(error)
        viewCommands.beforeApply(errorCommand)

        // Leaving before afterApply keeps the command queued for the next view that attaches.
        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(errorCommand)
    }

    inner class ErrorCommand : ViewCommand<RegistrationView> {
        val error: String

        constructor(error: String) : super("error", OneExecutionStateStrategy::class.java) {
            this.error = error
        }

        override fun apply(view: RegistrationView) {
            view.showError(error)
        }
    }

}
