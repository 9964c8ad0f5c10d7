package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.CardBack
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Commands run once on an attached view and are not replayed later.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CardBackView : MvpView {
    fun showMessage(message: String?)
    fun showError()
    fun setupCardBack(text: String?)
    fun show2(cardBack: CardBack?)
}
