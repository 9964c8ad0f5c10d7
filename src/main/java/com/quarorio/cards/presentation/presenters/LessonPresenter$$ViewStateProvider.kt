/*
 * Supplies Moxy with a fresh LessonView$$State each time it asks for the view state of a
 * LessonPresenter.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`LessonView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `LessonPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LessonView$$State`()
    }
}
