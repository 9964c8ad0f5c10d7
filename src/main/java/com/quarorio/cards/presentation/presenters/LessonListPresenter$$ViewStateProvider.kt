/*
 * Gives Moxy a new LessonListView$$State on every getViewState call, the view state object that
 * backs LessonListPresenter's viewState.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`LessonListView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LessonListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `LessonListView$$State`()
}
