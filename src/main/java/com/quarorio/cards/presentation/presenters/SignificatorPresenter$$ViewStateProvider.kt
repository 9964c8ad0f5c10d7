/*
 * Gives Moxy a new SignificatorView$$State on every getViewState call, the view state object that
 * backs SignificatorPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`SignificatorView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignificatorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SignificatorView$$State`()
}
