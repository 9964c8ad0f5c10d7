package com.quarorio.cards.presentation.core

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.presentation.views.VirtualSchemaView

/**
 * Spread.Pol.setupSpreadQuestions: after each drawn card the pyramid shows its next question. The
 * questions are the schema's fillDescription, split at ";", taken by the number of cards placed.
 */
internal suspend fun Spread.Pol.setupPolQuestions(schema: SavedSchemaEntity, view: VirtualSchemaView) {
    val questions = schema.fillDescription?.split(";")?.map { it.trim() } ?: return
    val question = questions.getOrNull(schema.cardsSchema.size) ?: return
    val footer = schema.readDescription ?: ""
    when (schema.cardsSchema.size) {
        0, 1 -> onMain(SpreadPolSetupSpreadQuestions2(schema.name, question, footer, view).block)
        2 -> onMain(SpreadPolSetupSpreadQuestions3(schema.name, question, footer, view).block)
        else -> onMain(SpreadPolSetupSpreadQuestions4(schema.name, question, footer, view).block)
    }
}
