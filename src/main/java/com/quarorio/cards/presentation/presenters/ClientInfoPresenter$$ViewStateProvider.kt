/*
 * Gives Moxy a new ClientInfoView$$State on every getViewState call, the view state object that
 * backs ClientInfoPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`ClientInfoView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ClientInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ClientInfoView$$State`()
}
