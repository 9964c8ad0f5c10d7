/*
 * Exposes a suspend block calling a_2.y with the held resources and view, using the same resource
 * id as the last step of SpreadOneCardPrepareSpread4's block.
 */
package com.quarorio.cards.presentation.core

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.a_2
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

class SpreadOneCardShowTitle4(
    view: VirtualSchemaView,
    res: Resources,
) {
    val view = view
    val res = res

    val block: suspend CoroutineScope.() -> Unit = {
        // Passes the string resource to the view.
        a_2.y(res, 2132017665, "getString(...)", view)
    }
}
