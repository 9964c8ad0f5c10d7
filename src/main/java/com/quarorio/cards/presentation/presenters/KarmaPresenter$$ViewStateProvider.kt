/*
 * Gives Moxy a new KarmaView$$State on every getViewState call, the view state object behind
 * KarmaPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`KarmaView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KarmaPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `KarmaView$$State`()
}
