/*
 * Gives Moxy a new LoadingView$$State instance to serve as the view state for LoadingPresenter.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`LoadingView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LoadingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `LoadingView$$State`()
}
