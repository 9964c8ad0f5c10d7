/*
 * Gives Moxy a new AlignmentsView$$State on every getViewState call, the view state object that
 * backs AlignmentsPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`AlignmentsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AlignmentsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AlignmentsView$$State`()
}
