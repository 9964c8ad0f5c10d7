/*
 * Gives Moxy a new ParentCardsView$$State instance to serve as the view state for
 * ParentCardsPresenter.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`ParentCardsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ParentCardsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ParentCardsView$$State`()
}
