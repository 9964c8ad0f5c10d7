/*
 * Turns off the view's progress bar, the reverse of showProgress.
 */
package com.quarorio.cards.presentation.presenters

fun VirtualSchemaPresenter.hideProgress() {
    viewState.showProgressBar(false)
}
