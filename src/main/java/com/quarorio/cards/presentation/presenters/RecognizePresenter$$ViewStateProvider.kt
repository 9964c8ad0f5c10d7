/*
 * Gives Moxy a new RecognizeView$$State on every getViewState call, the view state object behind
 * RecognizePresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`RecognizeView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RecognizePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RecognizeView$$State`()
}
