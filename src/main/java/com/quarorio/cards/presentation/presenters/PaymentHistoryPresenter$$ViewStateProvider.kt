/*
 * Gives Moxy a new PaymentHistoryView$$State on every getViewState call, the view state object
 * that backs PaymentHistoryPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`PaymentHistoryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PaymentHistoryView$$State`()
}
