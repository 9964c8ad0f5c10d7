/*
 * Declares the error display of an authentication screen; only the latest error is kept and shown
 * again on reattach.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AuthView : MvpView {
    fun showError(message: String?)
}
