/*
 * Supplies the view state that records RootView commands, creating a fresh instance on each call.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`RootView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RootPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RootView$$State`()
}
