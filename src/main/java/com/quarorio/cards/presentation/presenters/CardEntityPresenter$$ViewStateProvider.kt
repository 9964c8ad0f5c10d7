/*
 * Gives Moxy a new CardEntityView$$State on every getViewState call, the view state object that
 * backs CardEntityPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`CardEntityView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CardEntityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CardEntityView$$State`()
}
