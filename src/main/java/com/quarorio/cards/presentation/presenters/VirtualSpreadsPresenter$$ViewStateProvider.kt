/*
 * Gives Moxy a new VirtualSpreadsView$$State on every getViewState call, the view state object
 * that backs VirtualSpreadsPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`VirtualSpreadsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VirtualSpreadsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `VirtualSpreadsView$$State`()
}
