/*
 * Gives Moxy a new CardBackView$$State on every getViewState call, the view state object behind
 * CardBackPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`CardBackView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CardBackPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CardBackView$$State`()
}
