/*
 * Gives Moxy a new SavedSpreadView$$State on every getViewState call, the view state object that
 * backs SavedSpreadPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`SavedSpreadView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SavedSpreadPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SavedSpreadView$$State`()
}
