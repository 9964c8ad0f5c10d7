/*
 * Gives Moxy a new DatabaseView$$State on every getViewState call, the view state object behind
 * DatabasePresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`DatabaseView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DatabasePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `DatabaseView$$State`()
}
