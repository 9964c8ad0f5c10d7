/*
 * Gives Moxy a new CreateSpreadFieldView$$State on every getViewState call, the view state object
 * that then backs CreateSpreadFieldPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`CreateSpreadFieldView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CreateSpreadFieldPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CreateSpreadFieldView$$State`()
}
