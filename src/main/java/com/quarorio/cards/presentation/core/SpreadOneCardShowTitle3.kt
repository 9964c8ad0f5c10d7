/*
 * Keeps the view and resources for a later coroutine; its suspend block only sets the bar title with
 * these and a single fixed resource id, with no other state.
 */
package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

class SpreadOneCardShowTitle3(
    view: VirtualSchemaView,
    res: Resources,
) {
    val view = view
    val res = res

    val block: suspend CoroutineScope.() -> Unit = {
        // Passes the string resource to the view.
        view.setBarTitle(res.getString(R.string.title_virtual_spread_kind_3))
    }
}
