/*
 * Queues and forwards RecognizeView calls, all four under AddToEndSingleStrategy. beforeApply
 * removes any queued command of the same class and appends the new one, and afterApply leaves it
 * there. The latest call of each kind therefore stays queued and is replayed to every view that
 * attaches, not just the first.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `RecognizeView$$State` : MvpViewState<RecognizeView>(), RecognizeView {

    override fun showError() {
        // The tag and the strategy are supplied by the caller here, as they are for
        // hideProgressBar and showProgressBar, while showDialog's command fixes them in its own
        // constructor.
        val showErrorCommand = ShowErrorCommand(
            "showError",
            AddToEndSingleStrategy::class.java
        )
        // The error stays queued after it is shown, so a view that reattaches shows it again.
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(showErrorCommand)
    }

    inner class ShowErrorCommand constructor(
        tag: String,
        showErrorStrategy: Class<out StateStrategy>
    ) : ViewCommand<RecognizeView>(tag, showErrorStrategy) {

        override fun apply(view: RecognizeView) {
            view.showError()
        }
    }

    override fun showDialog(dialogMessage: String) {
        // Only the newest dialog message survives in the queue: showDialog("a") then
        // showDialog("b") leaves one command holding "b".
        val showDialogCommand = ShowDialogCommand(dialogMessage)
        viewCommands.beforeApply(showDialogCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showDialog(dialogMessage)
        }

        viewCommands.afterApply(showDialogCommand)
    }

    inner class ShowDialogCommand : ViewCommand<RecognizeView> {
        val dialogMessage: String

        constructor(dialogMessage: String) : super(
            "showDialog",
            AddToEndSingleStrategy::class.java
        ) {
            this.dialogMessage = dialogMessage
        }

        override fun apply(view: RecognizeView) {
            view.showDialog(dialogMessage)
        }
    }

    override fun hideProgressBar() {
        // Show and hide are different command classes, so neither removes the other:
        // showProgressBar, hideProgressBar, showProgressBar leaves hide then show queued, and a
        // newly attached view ends with the bar shown.
        val hideProgressBarCommand = HideProgressBarCommand(
            "hideProgressBar",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(hideProgressBarCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.hideProgressBar()
        }

        viewCommands.afterApply(hideProgressBarCommand)
    }

    inner class HideProgressBarCommand constructor(
        tag: String,
        showErrorStrategy: Class<out StateStrategy>
    ) : ViewCommand<RecognizeView>(tag, showErrorStrategy) {

        override fun apply(view: RecognizeView) {
            view.hideProgressBar()
        }
    }

    override fun showProgressBar() {
        // Replayed on each attach until another showProgressBar call replaces it.
        val showProgressBarCommand = ShowProgressBarCommand(
            "showProgressBar",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(showProgressBarCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(showProgressBarCommand)
    }

    inner class ShowProgressBarCommand constructor(
        tag: String,
        showErrorStrategy: Class<out StateStrategy>
    ) : ViewCommand<RecognizeView>(tag, showErrorStrategy) {

        override fun apply(view: RecognizeView) {
            view.showProgressBar()
        }
    }

}
