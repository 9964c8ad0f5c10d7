/*
 * Supplies Moxy with a new ClientsView$$State each time a view state is requested for
 * ClientsPresenter.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`ClientsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ClientsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ClientsView$$State`()
    }
}
