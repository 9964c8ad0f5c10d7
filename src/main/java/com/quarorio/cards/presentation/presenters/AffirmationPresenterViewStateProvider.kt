/*
 * Supplies the AffirmationPresenter with a new `AffirmationView$$State`, which holds its view
 * commands, whenever a view state is requested.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`AffirmationView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AffirmationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AffirmationView$$State`()
    }
}
