/*
 * Gives Moxy a new AboutAppView$$State on every getViewState call, the view state object behind
 * AboutAppPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`AboutAppView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AboutAppPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AboutAppView$$State`()
}
