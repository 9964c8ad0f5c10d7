/*
 * Gives Moxy a new BacksMarketView$$State on every getViewState call, the view state object that
 * backs BacksMarketPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`BacksMarketView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BacksMarketPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BacksMarketView$$State`()
}
