/*
 * Shows the view an error message read from the app's string resources.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App

fun VirtualSchemaPresenter.showLoadError() {
    viewState.showError(App.getInstance().resources.getString(R.string.error_ana_can_not_read))
}
