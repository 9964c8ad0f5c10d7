/*
 * Declares the product screen calls for progress, content, a message, spread text and navigation,
 * each marked by the OneExecutionStateStrategy annotation to run once on an attached view.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ProductView : MvpView {
    fun showProgressBar(visible: Boolean)
    fun showContent(visible: Boolean)
    fun showMessage()
    fun showSpread(
        spreadTitle: String,
        spreadSubtitle: String,
        spreadNote: String
    )
    fun navigateToProduct()
}
