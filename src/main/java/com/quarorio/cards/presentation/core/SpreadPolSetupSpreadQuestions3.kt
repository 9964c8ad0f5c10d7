/*
 * Keeps label, question and footer unchanged and, when its suspend block runs, joins them with
 * newlines, putting a colon after the label, before showing them.
 */
package com.quarorio.cards.presentation.core

import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

class SpreadPolSetupSpreadQuestions3(
    label: String,
    question: String,
    footer: String,
    view: VirtualSchemaView,
) {
    val label = label
    val question = question
    val footer = footer
    val view = view

    val block: suspend CoroutineScope.() -> Unit = {
        view.showQuestion("$label:\n$question\n$footer")
    }
}
