/*
 * Gives Moxy a new AiView$$State on every getViewState call, the view state object behind
 * AiPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`AiView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AiPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AiView$$State`()
}
