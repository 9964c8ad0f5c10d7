/*
 * Queues and forwards the card list display under AddToEndSingleStrategy, which removes any
 * earlier queued ShowCommand before appending the new one and never removes it afterwards. The
 * queue therefore always holds only the latest position and list, and that call is replayed to
 * every view that attaches later. For example, show(0, a) then show(2, b) leaves only show(2, b).
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ParentCardsView$$State` : MvpViewState<ParentCardsView>(), ParentCardsView {

    override fun show(position: Int, cards: List<Any>) {
        val showCommand = ShowCommand(position, cards)
        viewCommands.beforeApply(showCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.show(position, cards)
        }

        viewCommands.afterApply(showCommand)
    }

    inner class ShowCommand : ViewCommand<ParentCardsView> {
        val position: Int
        val cards: List<Any>

        constructor(position: Int, cards: List<Any>) : super(
            "show",
            AddToEndSingleStrategy::class.java
        ) {
            this.position = position
            this.cards = cards
        }

        override fun apply(view: ParentCardsView) {
            view.show(position, cards)
        }
    }
}
