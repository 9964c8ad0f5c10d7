/*
 * Supplies Moxy with the view state for the virtual schema presenter by creating a new
 * `VirtualSchemaView$$State` on every request.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.`VirtualSchemaView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VirtualSchemaPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `VirtualSchemaView$$State`()
}
