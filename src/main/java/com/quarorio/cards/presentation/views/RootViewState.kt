/*
 * Queues and forwards RootView.showEducationButton under AddToEndSingleStrategy. Each call
 * replaces any queued EducationButtonCommand with a new one that stays after being applied. Every
 * view that attaches later, including after a reattach, is therefore shown the button.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `RootView$$State` : MvpViewState<RootView>(), RootView {

    override fun showEducationButton() {
        // The command carries no data, so only its tag and its strategy are set.
        val educationButtonCommand = EducationButtonCommand(
            "educationButton",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(educationButtonCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showEducationButton()
        }

        viewCommands.afterApply(educationButtonCommand)
    }

    inner class EducationButtonCommand constructor(
        tag: String,
        showEducationCommand: Class<out StateStrategy>
    ) : ViewCommand<RootView>(tag, showEducationCommand) {

        override fun apply(view: RootView) {
            view.showEducationButton()
        }
    }

}
