/*
 * Implements the profile repository, mostly as one-line forwards to providers. The exception is
 * saveProfile, which resets local account data in a fixed order. It blanks the stored user except
 * for its id, then removes spread fields with their saved schemas, client info and fortune
 * attempts. Next it logs out and clears the session preferences. Finally it seeds an empty spread
 * field for "userId" and sets the lesson version to 0.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.providers.AuthProvider
import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.providers.FortuneAttemptsProvider
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.repositories.ProfileRepository
import java.util.Locale
import java.util.UUID

class ProfileGateway(
    private val userProvider: UserProvider,
    private val sessionManager: SessionManager,
    private val authProvider: AuthProvider,
    private val spreadFieldsProvider: SpreadFieldsProvider,
    private val savedSchemaProvider: SavedSchemaProvider,
    private val clientInfoProvider: ClientInfoProvider,
    private val productProvider: ProductProvider,
    private val coinsProvider: CoinsProvider,
    private val fortuneAttemptsProvider: FortuneAttemptsProvider,
    private val versionManager: VersionManager

): ProfileRepository {
    override suspend fun observeProfile() = userProvider.getUser("userId")

    override suspend fun fetchProfile() = coinsProvider.read()

    override suspend fun refreshProfile() = productProvider.getAllProduct()

    /**
     * Returns true when the session manager's token check gives any non-null value; nothing is
     * removed here.
     */
    override suspend fun clearProfile() = sessionManager.isValidAuthToken() != null

    /**
     * A missing user is skipped through the safe call, and the rest of the reset still runs.
     */
    override suspend fun saveProfile() {
        // Keep only the user's id, clearing the rest of the stored profile
        userProvider.getUser("userId")?.let { user -> userProvider.updateUser(
            UserEntity(
            user.id,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            arrayListOf(),
            arrayListOf(),
            hashMapOf(),
            "")
        ) }

        // The field list is read before anything is deleted, because each field's schemesId is
        // needed to find the saved schemas to remove.
        val fields = spreadFieldsProvider.getAllSpreadFields()
        coinsProvider.reset()
        fields?.forEach { field ->
            field.schemesId.forEach { id -> savedSchemaProvider.deleteSchema(id) }
            spreadFieldsProvider.deleteBySpreadId(field.spreadFieldId)
        }

        clientInfoProvider.getAllClientInfo()?.forEach { client -> clientInfoProvider.deleteClientInfoEntity(client.clientId) }

        fortuneAttemptsProvider.resetAttempts()

        authProvider.logout()
        // Clears every key in the session manager's preferences, not only the auth values.
        sessionManager.prefs.edit().clear().apply()

        // Usually null at this point, because every field from getAllSpreadFields was deleted
        // above; a row left for "userId" is kept and not duplicated.
        val spreadFields = spreadFieldsProvider.getSpreadFieldsEntityByClientId("userId")


        if (spreadFields == null) {
            // createdAt holds seconds, not milliseconds: 1_700_000_000_000 ms / 1000 =
            // 1_700_000_000, which fits in an Int.
            spreadFieldsProvider.insertSpreadField(
                SpreadFieldEntity(
                    spreadFieldId = UUID.randomUUID().toString(),
                    spreadName = "SavedField",
                    ownerId = "userId",
                    schemesId = arrayListOf(),
                    createdAt = (System.currentTimeMillis() / 1000).toInt()
                )
            )

        }

        // Lowercased default-locale language, for example "en", stored with version 0 under the
        // user lesson version keys.
        val currentLanguage = Locale.getDefault().language.lowercase()
        versionManager.saveVersion(
            lang = currentLanguage,
            version = 0,
            languageTag = "user_lessons_language_version",
            versionTag = "user_lessons_version"
        )

    }

}
