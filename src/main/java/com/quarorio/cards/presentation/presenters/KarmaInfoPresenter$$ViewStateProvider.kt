/*
 * Gives Moxy a new KarmaInfoView$$State on every getViewState call, the view state object behind
 * KarmaInfoPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`KarmaInfoView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KarmaInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `KarmaInfoView$$State`()
}
