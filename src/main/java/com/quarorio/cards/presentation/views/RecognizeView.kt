/*
 * Declares the recognition screen calls for progress, a message dialog and an error, kept for
 * replay under AddToEndSingleStrategy.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RecognizeView : MvpView {

    fun showProgressBar()

    fun hideProgressBar()

    fun showDialog(dialogMessage: String)

    fun showError()

}
