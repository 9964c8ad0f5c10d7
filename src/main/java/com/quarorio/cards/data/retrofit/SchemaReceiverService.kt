/*
 * Fetches all schemes for a language from NetworkApi and keeps a sync version in
 * SharedPreferences. The stored version is sent as the sync parameter. After a successful reply it
 * is replaced by the highest updateTime seen, stored together with the language it belongs to.
 * With no token the plain endpoint is called; otherwise the bearer-token endpoint is called inside
 * a try block.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.isSuccess

class SchemaReceiverService(
    private val networkApi: NetworkApi,
    private val sessionManager: SessionManager,
    private val versionManager: VersionManager
) : SchemaReceiver {

    override suspend fun getAllSchemes(lang: String): List<SchemaResponse>? {
        // A null result selects the unauthenticated endpoint below; any other value is sent as a
        // bearer token.
        val token = sessionManager.isValidAuthToken()
        val sharedPreferences = versionManager.prefs
        val localLanguage =
            sharedPreferences.getString("user_schemes_language_version", null)

        // The stored version only counts for the language it was saved with
        var localDB = 0
        if (localLanguage != null && lang == localLanguage) {
            localDB = sharedPreferences.getInt("user_schemes_version", 0)
        }

        if (token == null) {
            val scheme = networkApi.getAllSchemes(
                lang = lang, sync = localDB
            )
            if (scheme.isSuccess()) {
                val schemes = scheme.asSuccess().value
                var version = localDB
                schemes.forEach {
                    // Keeps the maximum, starting from the old version, so the stored value never
                    // decreases; e.g. local 5 with updates 3 and 8 stores 8, and an empty list
                    // keeps 5.
                    if (it.updateTime > version) {
                        version = it.updateTime
                    }
                }
                // Language and version are written in one edit so the next call can tell which
                // language the version belongs to; apply() commits asynchronously.
                sharedPreferences.edit().apply {
                    putString("user_schemes_language_version", lang)
                    putInt("user_schemes_version", version)
                    apply()
                }
                return scheme.asSuccess().value
            } else return null
        }

        // Any exception from the token call or its handling is printed and turned into null, the
        // same result as an unsuccessful response.
        try {
            val scheme = networkApi.getAllSchemesWithToken(
                lang = lang, sync = localDB, key = "Bearer $token"
            )
            if (scheme.isSuccess()) {
                val schemes = scheme.asSuccess().value
                var version = localDB
                schemes.forEach {
                    if (it.updateTime > version) {
                        version = it.updateTime
                    }
                }
                sharedPreferences.edit().apply {
                    putString("user_schemes_language_version", lang)
                    putInt("user_schemes_version", version)
                    apply()
                }
                return scheme.asSuccess().value
            } else return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun getSchemaEntity(schemaId: String, lang: String): SchemaResponse? {
        return null
    }

}
