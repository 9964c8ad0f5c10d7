/*
 * Queues and forwards the loading animation call. The command uses OneExecutionStateStrategy:
 * beforeApply appends it to the queue and afterApply removes it. With views attached it therefore
 * runs once and leaves nothing behind. Without views it waits in the queue and is applied once to
 * the next view that attaches.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `LoadingView$$State` : MvpViewState<LoadingView>(), LoadingView {

    override fun showAnimation(animationName: String, animationKey: String) {
        val showAnimationCommand = ShowAnimationCommand(animationName, animationKey)
        viewCommands.beforeApply(showAnimationCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showAnimation(animationName, animationKey)
        }

        viewCommands.afterApply(showAnimationCommand)
    }

    inner class ShowAnimationCommand : ViewCommand<LoadingView> {
        val animationName: String
        val animationKey: String

        constructor(animationName: String, animationKey: String) : super(
            "showAnimation",
            OneExecutionStateStrategy::class.java
        ) {
            this.animationName = animationName
            this.animationKey = animationKey
        }

        override fun apply(view: LoadingView) {
            view.showAnimation(animationName, animationKey)
        }
    }
}
