/*
 * Gives Moxy a new TestWrapperView$$State on every getViewState call, the view state object that
 * backs TestWrapperPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`TestWrapperView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TestWrapperPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TestWrapperView$$State`()
}
