/*
 * Supplies AuthPresenter's view state: each getViewState call returns a new AuthView$$State.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`AuthView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AuthView$$State`()
    }
}
