/*
 * Loads the server's product catalogue and the signed-in user's products from the payment API. The
 * catalogue call sends the device language plus a version stored for that language. After a
 * non-empty reply, it replaces that version with the current Unix second. The user call needs a
 * session token and returns null without one, as both calls do on any failed result.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.isSuccess
import java.util.Locale

interface ProductService {
    suspend fun fetchServerProducts(): List<ServerProduct>?

    suspend fun fetchUserProducts(): List<UserProduct>?

    class Base(
        private val sessionManager: SessionManager,
        private val payNetworkApi: PayNetworkApi,
        private val versionManager: VersionManager,
    ) : ProductService {
        override suspend fun fetchServerProducts(): List<ServerProduct>? {
            // Lowercasing with Locale.ROOT keeps the code stable under locales with special case
            // rules, such as Turkish.
            val currentLanguage = Locale.getDefault().language.lowercase(Locale.ROOT)
            val currentVersion = versionManager.getSavedVersion(
                lang = currentLanguage,
                languageTag = "server_product_language_version",
                versionTag = "server_product_version"
            ).toString()
            val result = payNetworkApi.getServerProduct(
                language = currentLanguage,
                version = currentVersion
            )
            return if (result.isSuccess) {
                // The version moves forward only when items came back, so a null or empty list
                // keeps the old version and the next call asks again.
                if (!result.asSuccess().value.isNullOrEmpty()) {
                    // Milliseconds divided by 1000 and truncated to Int, so 5,250 ms becomes 5.
                    val timestampVersion =
                        System.currentTimeMillis().div(1000).toInt()
                    versionManager.saveVersion(
                        lang = currentLanguage,
                        version = timestampVersion,
                        languageTag = "server_product_language_version",
                        versionTag = "server_product_version"
                    )
                }
                result.asSuccess().value
            } else {
                null
            }
        }

        override suspend fun fetchUserProducts(): List<UserProduct>? {
            val token = sessionManager.isValidAuthToken() ?: return null
            val result = payNetworkApi.getUserProduct("Bearer $token")
            return if (result.isSuccess) {
                result.asSuccess().value
            } else {
                null
            }
        }
    }
}
