/*
 * Gives Moxy a new ProfileInfoView$$State on every getViewState call, the view state object that
 * backs ProfileInfoPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`ProfileInfoView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ProfileInfoView$$State`()
}
