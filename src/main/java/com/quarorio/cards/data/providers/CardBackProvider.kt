/*
 * Serves card backs from several sources. Purchases go through CoinsProvider, list and single
 * lookups go through ProductProvider, and the current cover comes from LimitManager. Saving a
 * cover writes it locally as both the actual and the default cover, then passes it to
 * SetupService.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.database.CardBackDatabase
import com.quarorio.cards.data.retrofit.SetupService
import com.quarorio.cards.domain.entities.CardBack
import javax.inject.Inject

interface CardBackProvider {

    suspend fun purchaseCardBack(cardBack: CardBack): com.quarorio.cards.domain.entities.VerifyResult

    suspend fun fetchDefaultCardBack(): String

    suspend fun fetchCardBacks(): List<CardBack>

    suspend fun saveCardBack(imageResource: String)

    suspend fun fetchCardBack(backId: String): CardBack

    class Base @Inject constructor(
        database: CardBackDatabase,
        private val limitManager: LimitManager,
        private val coinsProvider: CoinsProvider,
        private val productProvider: ProductProvider,
        private val setupService: SetupService,
        private val idCache: IdCache.Mutable
    ) : CardBackProvider {

        override suspend fun purchaseCardBack(cardBack: CardBack) =
                coinsProvider.buyCardBack(cardBack)

        override suspend fun fetchDefaultCardBack() = limitManager.fetchActualCardCover()

        override suspend fun fetchCardBacks(): List<CardBack> = productProvider.fetchCardBacks()

        override suspend fun saveCardBack(imageResource: String) {
            // Both keys are set in one editor, so the actual and default covers change together;
            // apply queues the write asynchronously.
            val prefs = limitManager.prefs.edit()
            prefs.putString(KEY_ACTUAL_CARD_COVER, imageResource)
            prefs.putString(KEY_DEFAULT_CARD_COVER, imageResource)
            prefs.apply()

            // Runs after the local write is queued, so the preferences already hold the new cover
            // even if this call fails.
            setupService.setupCardBack(imageResource)
        }

        override suspend fun fetchCardBack(backId: String): CardBack {
            // A blank id falls back to the id held in IdCache.
            val id = if (backId.isBlank()) {
                idCache.read()
            } else {
                backId
            }

            // Fetches the whole list again on each call. If no back matches, it returns a
            // placeholder CardBack instead of null.
            return productProvider.fetchCardBacks().find { cardBack -> cardBack.backId == id } ?: CardBack("", "", "", "", 500, false)
        }

        private companion object {
            private const val KEY_ACTUAL_CARD_COVER = "actual_card_cover"

            private const val KEY_DEFAULT_CARD_COVER = "default_card_cover"
        }
    }
}
