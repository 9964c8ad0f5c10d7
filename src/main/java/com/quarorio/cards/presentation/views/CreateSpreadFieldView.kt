/*
 * Declares the outputs of a spread field creation screen: a possibly null spread field and an
 * error message, each kept for redisplay after the view reattaches.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CreateSpreadFieldView : MvpView {
    fun showSpreadField(spreadField: SpreadFieldEntity?)
    fun showError(message: String?)
}
