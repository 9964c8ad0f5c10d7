/*
 * Declares the root screen's call that shows the education button, kept for replay by
 * AddToEndSingleStrategy.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RootView : MvpView {

    fun showEducationButton()

}
