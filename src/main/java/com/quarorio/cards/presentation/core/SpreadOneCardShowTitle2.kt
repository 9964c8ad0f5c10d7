/*
 * Holds a view and resources and exposes a suspend block that does nothing at construction and,
 * once launched in a coroutine scope, sets the bar title with one fixed resource id.
 */
package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

class SpreadOneCardShowTitle2(
    view: VirtualSchemaView,
    res: Resources,
) {
    val view = view
    val res = res

    val block: suspend CoroutineScope.() -> Unit = {
        // Passes the string resource to the view.
        view.setBarTitle(res.getString(R.string.title_virtual_spread_kind_2))
    }
}
