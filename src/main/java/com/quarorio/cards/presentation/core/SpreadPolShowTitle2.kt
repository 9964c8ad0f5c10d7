/*
 * Holds a view and resources; its suspend block, launched in a coroutine scope, sets the bar title once
 * with them and a fixed resource id.
 */
package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

class SpreadPolShowTitle2(
    view: VirtualSchemaView,
    res: Resources,
) {
    val view = view
    val res = res

    val block: suspend CoroutineScope.() -> Unit = {
        // Passes the string resource to the view.
        view.setBarTitle(res.getString(R.string.title_pyramid_of_lovers))
    }
}
