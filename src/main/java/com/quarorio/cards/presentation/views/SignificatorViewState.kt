/*
 * Wraps showInfo in a one-execution command. It is delivered at once to attached views; when none
 * is attached, it is held in the queue and shown once to the next view.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SignificatorView$$State` :
    MvpViewState<SignificatorView>(),
    SignificatorView {
    override fun showInfo(info: String) {
        val command: ViewCommand<SignificatorView> =
            ShowInfoCommand(
                info
            )

        // Must precede the view check so the strategy can queue the command.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showInfo(info)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowInfoCommand(val info: String) : ViewCommand<SignificatorView>("showInfo", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignificatorView) {
            view.showInfo(info)
        }
    }
}
