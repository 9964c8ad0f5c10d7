/*
 * Stores a view and resources; the suspend block, run inside a coroutine scope, sets the bar title once
 * with them and its own fixed resource id.
 */
package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

class SpreadPersonalPortraitVirtShowTitle2(
    view: VirtualSchemaView,
    res: Resources,
) {
    val view = view
    val res = res

    val block: suspend CoroutineScope.() -> Unit = {
        // Passes the string resource to the view.
        view.setBarTitle(res.getString(R.string.title_personal_portrait))
    }
}
