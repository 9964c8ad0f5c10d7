/*
 * Implements the AI repository: card lookups go to the card provider, and generateAiInterpretation
 * asks the AI service and returns its message for both success and failure. A premium success also
 * stores a time three days ahead under "ai_spread_time" in the limit manager's preferences.
 * getModelName reads that same key through getFutureTime, so what it returns depends on the write
 * made here.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.retrofit.AiService
import com.quarorio.cards.domain.entities.VerifyResult
import com.quarorio.cards.domain.repositories.AiRepository
import java.util.Calendar

class AiGateway(
    private val cards: CardsProvider,
    private val limits: LimitManager,
    private val checkingContent: CheckingContentProvider,
    private val aiService: AiService,
) : AiRepository {

    override suspend fun fetchCard(cardId: String) = cards.fetchCard(cardId)

    /**
     * The deck id is fixed at 1.
     */
    override suspend fun fetchAiConfig() = cards.fetchCardsByDeckId(1)

    override fun getModelName() = limits.getFutureTime("ai_spread_time")

    override suspend fun generateAiInterpretation(
        cardId: String,
        cardName: String,
        premium: Boolean,
    ): String {
        val result = aiService.requestQuestion(cardId, cardName)
        return when (result) {
            is VerifyResult.Success -> {
                // Non-premium successes and every failure leave the stored time as it was.
                if (premium) {
                    // Block the next AI spread for three days
                    val editor = limits.prefs.edit()
                    val calendar = Calendar.getInstance()
                    // 3 * 24 * 60 = 4320 minutes, which is 72 hours from the moment of the call.
                    calendar.add(Calendar.MINUTE, 3 * 24 * 60)
                    editor.putLong("ai_spread_time", calendar.timeInMillis)
                    editor.apply()
                }
                result.message
            }

            is VerifyResult.Failure -> {
                result.message
            }
        }
    }

    /**
     * The spread id reaches only the content check; the returned value comes from fetchCards.
     */
    override suspend fun requestAiSummary(spreadId: String) = run {
        checkingContent.checkContent(spreadId)
        cards.fetchCards()
    }

    override suspend fun clearAiHistory() = limits.fetchActualCardCover()
}
