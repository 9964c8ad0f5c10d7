/*
 * Fetches significators for a language from the network API, sending the newest update time stored
 * for that same language. On success it saves the language and the highest update time seen into
 * preferences, then returns the list. On failure it returns null and leaves preferences untouched.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.isSuccess

class SignificatorReceiverService(
    private val networkApi: NetworkApi,
    private val versionManager: VersionManager,
) : SignificatorReceiver {

    override suspend fun getSignificator(lang: String): List<SignificatorResponse>? {
        val pref = versionManager.prefs
        val prevLang: String? =
            pref.getString("user_significator_language_version", null)
        // The stored version only applies to the language it was fetched for
        var updateTime: Int = 0

        if (prevLang != null && lang == prevLang) {
            updateTime = pref.getInt("user_significator_version", 0)
        }

        // The API receives 0 when nothing is stored or the language changed.
        val signsResponse = networkApi.getSignificators(lang, updateTime)

        when (signsResponse.isSuccess()) {
            true -> {
                // Keeps the maximum: a stored 5 with items at 3 and 8 gives 8, while an empty list
                // keeps 5.
                signsResponse.asSuccess().value.forEach { sign ->
                    if (sign.updateTime > updateTime)
                        updateTime = sign.updateTime
                }
                val editor = versionManager.prefs.edit()
                editor.putString("user_significator_language_version", lang)
                editor.putInt("user_significator_version", updateTime)
                editor.apply()
                return signsResponse.asSuccess().value
            }
            else -> {
                return null
            }
        }
    }
}
