/*
 * Exposes a suspend block calling setBarTitle with the held resources and view, using the same resource
 * id as the last step of SpreadOneCardPrepareSpread4's block.
 */
package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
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
        view.setBarTitle(res.getString(R.string.title_virtual_spread_kind_4))
    }
}
