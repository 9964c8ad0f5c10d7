/*
 * Queues and forwards RecoveryView.showMessage under OneExecutionStateStrategy, so a message sent
 * with no view attached is shown once on the next attach and then dropped.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RecoveryView$$State` : MvpViewState<RecoveryView>(), RecoveryView {

    override fun showMessage(message: String?) {
        val msgCommand = MsgCommand(message)
        viewCommands.beforeApply(msgCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(msgCommand)
    }

    inner class MsgCommand : ViewCommand<RecoveryView> {
        /**
         * May be null, and the value, null included, is passed unchanged to showMessage on apply.
         */
        val message: String?

        constructor(message: String?) : super("msg", OneExecutionStateStrategy::class.java) {
            this.message = message
        }

        override fun apply(view: RecoveryView) {
            view.showMessage(message)
        }
    }

}
