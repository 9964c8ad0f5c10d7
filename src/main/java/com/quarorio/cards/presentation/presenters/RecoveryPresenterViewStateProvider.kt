/*
 * Supplies the view state that records commands sent to RecoveryView, with a new instance on each
 * call.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`RecoveryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RecoveryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RecoveryView$$State`()
}
