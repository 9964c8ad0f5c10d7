/*
 * Gives Moxy a new RegistrationView$$State on every getViewState call, the view state object that
 * backs RegistrationPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`RegistrationView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RegistrationView$$State`()
}
