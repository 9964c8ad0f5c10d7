/*
 * Gives Moxy a new SubscriptionView$$State on every getViewState call, the view state object that
 * backs SubscriptionPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`SubscriptionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SubscriptionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SubscriptionView$$State`()
}
