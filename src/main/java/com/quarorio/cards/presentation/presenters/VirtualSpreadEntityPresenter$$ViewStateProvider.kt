/*
 * Gives Moxy a new VirtualSpreadEntityView$$State on every getViewState call, the view state
 * object that then backs VirtualSpreadEntityPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`VirtualSpreadEntityView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VirtualSpreadEntityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `VirtualSpreadEntityView$$State`()
}
