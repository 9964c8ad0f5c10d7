/*
 * Wraps one spread step as a suspend block: run in a coroutine scope, it first shows a three-line
 * question on the view, then sets the bar title with the resources, a fixed resource id and the view.
 */
package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

class SpreadOneCardPrepareSpread4(
    values: Array<String>?,
    defaultQuestion: String,
    label: String,
    footer: String,
    view: VirtualSchemaView,
    res: Resources,
) {
    val values = values
    val defaultQuestion = defaultQuestion
    val label = label
    val footer = footer
    val view = view
    val res = res

    /**
     * Example: label "Spread", third value "Why", footer "Ok" shows "Spread:\nWhy?\nOk"; null
     * values or fewer than three entries use defaultQuestion, which also gets the added question
     * mark.
     */
    val block: suspend CoroutineScope.() -> Unit = {
        // The third entry is the question; a missing or blank one falls back to the default.
        val question = values?.let { if (2 < it.size) it[2] else defaultQuestion }
        val shownQuestion = if (!question.isNullOrBlank()) question else defaultQuestion
        view.showQuestion("$label:\n$shownQuestion?\n$footer")
        // Passes the string resource to the view.
        view.setBarTitle(res.getString(R.string.title_virtual_spread_kind_4))
    }
}
