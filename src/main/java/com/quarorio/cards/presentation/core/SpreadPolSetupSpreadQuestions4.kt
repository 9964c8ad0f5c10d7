/*
 * Formats exactly as SpreadPolSetupSpreadQuestions3 does: "label:\nquestion\nfooter" goes to
 * view.showQuestion, so an empty question leaves a blank middle line.
 */
package com.quarorio.cards.presentation.core

import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

class SpreadPolSetupSpreadQuestions4(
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
