/*
 * Gives Moxy a new FortuneInfoView$$State on every getViewState call, the view state object that
 * backs FortuneInfoPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`FortuneInfoView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FortuneInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FortuneInfoView$$State`()
}
