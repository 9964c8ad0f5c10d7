/*
 * Delivers a card to CardEntityView through Moxy's view state with AddToEndSingleStrategy. The
 * latest card, null included, stays queued and is shown again to each view that attaches later. A
 * new showCard call replaces the earlier queued one.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.CardEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CardEntityView$$State` : MvpViewState<CardEntityView>(), CardEntityView {
    override fun showCard(card: CardEntity?) {
        val command = ShowCardCommand(card)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showCard(card)
        viewCommands.afterApply(command)
    }

    inner class ShowCardCommand(val card: CardEntity?) :
        ViewCommand<CardEntityView>("showCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardEntityView) {
            view.showCard(card)
        }
    }
}
