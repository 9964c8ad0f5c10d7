/*
 * Supplies Moxy with a new CoinsView$$State each time a view state is requested for
 * CoinsPresenter.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`CoinsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CoinsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CoinsView$$State`()
    }
}
