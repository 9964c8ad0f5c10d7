/*
 * Gives Moxy a new SpreadFieldsView$$State on every getViewState call, the view state object that
 * backs SpreadFieldsPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`SpreadFieldsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SpreadFieldsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SpreadFieldsView$$State`()
}
