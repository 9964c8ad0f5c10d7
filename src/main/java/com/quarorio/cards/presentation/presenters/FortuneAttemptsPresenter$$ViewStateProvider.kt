/*
 * Gives Moxy a new FortuneAttemptsView$$State on every getViewState call, the view state object
 * that backs FortuneAttemptsPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`FortuneAttemptsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FortuneAttemptsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FortuneAttemptsView$$State`()
}
