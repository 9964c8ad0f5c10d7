/*
 * Queues and forwards the five ProductView calls. Each method builds a command that stores its
 * arguments and passes it to beforeApply. It returns early when no view is attached; otherwise it
 * calls the same method on every attached view and then calls afterApply. Every command uses
 * OneExecutionStateStrategy, so detached calls pile up in order and each is applied once to the
 * next attached view, then removed.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ProductView$$State` : MvpViewState<ProductView>(), ProductView {

    override fun showProgressBar(visible: Boolean) {
        val showProgressBarCommand = ShowProgressBarCommand(visible)
        // Calls are not merged: showProgressBar(true) then showProgressBar(false) while detached
        // queues two commands, both are replayed in order, and the bar ends up hidden.
        viewCommands.beforeApply(showProgressBarCommand)

        // Returning here skips afterApply, which leaves the command in the queue for a view that
        // attaches later.
        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showProgressBar(visible)
        }

        viewCommands.afterApply(showProgressBarCommand)
    }

    inner class ShowProgressBarCommand : ViewCommand<ProductView> {
        val visible: Boolean

        constructor(visible: Boolean) : super(
            "showProgressBar",
            OneExecutionStateStrategy::class.java
        ) {
            this.visible = visible
        }

        override fun apply(view: ProductView) {
            view.showProgressBar(visible)
        }
    }

    override fun showContent(visible: Boolean) {
        val showContentCommand =
            ShowContentCommand(visible)
        viewCommands.beforeApply(showContentCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showContent(visible)
        }

        viewCommands.afterApply(showContentCommand)
    }

    /**
     * Here visible is a constructor property, which stores the flag just as the explicit field in
     * ShowProgressBarCommand does.
     */
    inner class ShowContentCommand constructor(val visible: Boolean) :
        ViewCommand<ProductView>("showContent", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProductView) {
            view.showContent(visible)
        }
    }

    override fun showMessage() {
        // showMessage and navigateToProduct take no arguments, so their commands receive only the
        // tag and the strategy and store nothing.
        val showMessageCommand = ShowMessageCommand(
            "showMessage",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showMessage()
        }

        viewCommands.afterApply(showMessageCommand)
    }

    inner class ShowMessageCommand constructor(
        str: String,
        showMessageStrategy: Class<out StateStrategy>
    ) : ViewCommand<ProductView>(str, showMessageStrategy) {

        override fun apply(view: ProductView) {
            view.showMessage()

        }
    }

    override fun showSpread(spreadTitle: String, spreadSubtitle: String, spreadNote: String) {
        // All three strings are captured so that a replay after attach shows the same spread text.
        val showSpreadCommand = ShowSpreadCommand(
            spreadTitle,
            spreadSubtitle,
            spreadNote
        )
        viewCommands.beforeApply(showSpreadCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showSpread(spreadTitle, spreadSubtitle, spreadNote)
        }

        viewCommands.afterApply(showSpreadCommand)
    }

    inner class ShowSpreadCommand : ViewCommand<ProductView> {
        val spreadTitle: String
        val spreadSubtitle: String
        val spreadNote: String

        constructor(spreadTitle: String, spreadSubtitle: String, spreadNote: String) : super(
            "showSpread",
            OneExecutionStateStrategy::class.java
        ) {
            this.spreadTitle = spreadTitle
            this.spreadSubtitle = spreadSubtitle
            this.spreadNote = spreadNote
        }

        override fun apply(view: ProductView) {
            view.showSpread(spreadTitle, spreadSubtitle, spreadNote)
        }
    }

    override fun navigateToProduct() {
        // A navigation made while no view is attached is not lost: it stays queued and fires once
        // when a view attaches, and the removal after apply keeps it from firing again on later
        // attaches.
        val navigateToNextProductCommand = NavigateToProductCommand(
            "navigateToProduct",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(navigateToNextProductCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.navigateToProduct()
        }

        viewCommands.afterApply(navigateToNextProductCommand)
    }

    inner class NavigateToProductCommand constructor(
        str: String,
        navigateToProductStrategy: Class<out StateStrategy>
    ) : ViewCommand<ProductView>(str, navigateToProductStrategy) {

        override fun apply(view: ProductView) {
            view.navigateToProduct()

        }
    }

}
