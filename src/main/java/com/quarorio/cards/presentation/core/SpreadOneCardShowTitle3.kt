/*
 * Keeps the view and resources for a later coroutine; its suspend block only calls a_2.y with
 * these and a single fixed resource id, with no other state.
 */
package com.quarorio.cards.presentation.core

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.a_2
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
        a_2.y(res, 2132017690, "getString(...)", view)
    }
}
