/*
 * Turns on the view's progress bar, the reverse of hideProgress.
 */
package com.quarorio.cards.presentation.presenters

fun VirtualSchemaPresenter.showProgress() {
    viewState.showProgressBar(true)
}
