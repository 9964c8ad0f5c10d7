/*
 * Gives Moxy a new SubscriptionsView$$State on every getViewState call, the view state object that
 * backs SubscriptionsPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`SubscriptionsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SubscriptionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SubscriptionsView$$State`()
}
