/*
 * Exposes a suspend block that shows label, question and footer on the view as three lines, such
 * as "Pol:\nWhich one\nDone", with no question mark added.
 */
package com.quarorio.cards.presentation.core

import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

class SpreadPolSetupSpreadQuestions2(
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
