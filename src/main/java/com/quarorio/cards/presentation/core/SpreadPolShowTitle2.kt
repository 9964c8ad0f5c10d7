/*
 * Holds a view and resources; its suspend block, launched in a coroutine scope, calls a_2.y once
 * with them and a fixed resource id.
 */
package com.quarorio.cards.presentation.core

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.a_2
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
        a_2.y(res, 2132017928, "getString(...)", view)
    }
}
