/*
 * Fetches cards from NetworkApi, adding a bearer token when SessionManager yields one, and keeps a
 * sync version in the VersionManager preferences. getAllCards sends the stored version only when
 * the requested language matches the language stored with it, and sends 0 otherwise. On success it
 * stores the highest updatedAt seen as the next version. getCardEntity needs a token and returns
 * null without one.
 */
package com.quarorio.cards.data.retrofit

import android.content.SharedPreferences
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.isSuccess

class CardsReceiverService(
    private val networkApi: NetworkApi,
    private val sessionManager: SessionManager,
    private val versionManager: VersionManager
) : CardsReceiver {

    override suspend fun getAllCards(lang: String): List<CardsResponse>? {
        val token = sessionManager.isValidAuthToken()

        val previousLocale = versionManager.prefs.getString("user_cards_language_version", null)
        // For example, stored language "en" with version 170 sends 170 for "en" but 0 for "de".
        val version = if (previousLocale != null && (lang == previousLocale))
            versionManager.prefs.getInt("user_cards_version", 0) else 0

        val result = if (token == null) {
            networkApi.getAllCards(lang, version)
        } else {
            networkApi.getAllCardsWithToken(lang, version, "Bearer $token")
        }

        // Starting from the sent version means an empty list stores that same version again rather
        // than resetting it.
        var maxUpdateVersion = version
        return if (result.isSuccess()) {
            for (i in result.asSuccess().value) {
                if (i.updateTime > maxUpdateVersion) {
                    maxUpdateVersion = i.updateTime
                }
            }

            val prefs: SharedPreferences = versionManager.prefs
            val edit:SharedPreferences.Editor = prefs.edit()
            edit.putString("user_cards_language_version", lang)
            edit.putInt("user_cards_version", maxUpdateVersion)
            // This save happens only on success, so a failed call leaves the stored language and
            // version unchanged.
            edit.apply()

            result.asSuccess().value
        } else {
            null
        }
    }

    override suspend fun getCardEntity(cardsEntityRequest: CardEntityRequest): CardsResponse? {

            val token = sessionManager.isValidAuthToken()
            if (token == null) {
                return null
            } else {
                val result = networkApi.getCardEntity(
                    cardsEntityRequest.cardId,
                    cardsEntityRequest.lang,
                    "Bearer $token"
                )

                return if (result.isSuccess()) {
                    result.asSuccess().value
                } else {
                    null
                }
            }
        }
}
