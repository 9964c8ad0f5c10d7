/*
 * Captures a view and resources at construction; the suspend block runs nothing until launched,
 * then calls a_2.y with them and one fixed resource id.
 */
package com.quarorio.cards.presentation.core

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.a_2
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

class SpreadPurchaseShowTitle2(
    view: VirtualSchemaView,
    res: Resources,
) {
    val view = view
    val res = res

    val block: suspend CoroutineScope.() -> Unit = {
        // Passes the string resource to the view.
        a_2.y(res, 2132017935, "getString(...)", view)
    }
}
