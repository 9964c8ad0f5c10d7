/*
 * Implements the affirmation repository by passing calls to the card, content-checking,
 * mutable-card and limit providers, and keeps one affirmation in the preferences reached through
 * the limit manager. storeAffirmation writes an expiry time together with card id, color name and
 * font name. getCachedAffirmation rebuilds the entity only while that expiry is still ahead of the
 * current time and all three strings are present. Until storeAffirmation has run, or once the
 * expiry has passed, readers get null.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.MutableCardsProvider
import com.quarorio.cards.domain.entities.AffirmationEntity
import com.quarorio.cards.domain.repositories.AffirmationRepository
import java.util.Calendar

class AffirmationGateway(
    private val mutableCards: MutableCardsProvider,
    private val cards: CardsProvider,
    private val checkingContent: CheckingContentProvider,
    private val limits: LimitManager,
) : AffirmationRepository {

    override suspend fun fetchAffirmation(cardId: String) = cards.fetchCard(cardId)

    /**
     * The id goes only to the content check; the result is whatever fetchCards returns afterwards,
     * so the check must finish before the cards are fetched.
     */
    override suspend fun removeAffirmation(affirmationId: String) = run {
        checkingContent.checkContent(affirmationId)
        cards.fetchCards()
    }

    /**
     * The deck id is fixed at 1, so only that deck's cards are returned.
     */
    override suspend fun fetchAllAffirmations() = cards.fetchCardsByDeckId(1)

    override suspend fun loadDailyAffirmation() = limits.fetchActualCardCover()

    override fun getCachedAffirmation(): AffirmationEntity? {
        val now = Calendar.getInstance().timeInMillis
        val prefs = limits.prefs
        // The default of 0 means a missing timestamp is never ahead of now, so nothing stored
        // yields null; the comparison is strict, so stored at 08:00 the entry is served until just
        // before 00:00 and not at 00:00 itself.
        return if (prefs.getLong("affirmation_time", 0L) > now) {
            val cardId = prefs.getString("affirmation_card_id", null)
            val colorName = prefs.getString("affirmation_color_name", null)
            val fontName = prefs.getString("affirmation_font_name", null)
            // If any one key is missing, null is returned rather than a half-filled entity.
            if (cardId != null && colorName != null && fontName != null)
                AffirmationEntity(cardId, colorName, fontName)
            else
                null
        } else null
    }

    override suspend fun refreshAffirmations() = mutableCards.getAllMutableCards()

    override fun storeAffirmation(entity: AffirmationEntity) {
        // All four values go through one editor and are written together by the single apply call
        // below.
        val editor = limits.prefs.edit()
        // The stored affirmation stays valid for the next 16 hours
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, 16)
        editor.putLong("affirmation_time", calendar.timeInMillis)
        editor.putString("affirmation_card_id", entity.cardId)
        editor.putString("affirmation_color_name", entity.colorName)
        editor.putString("affirmation_font_name", entity.fontName)
        editor.apply()
    }
}
