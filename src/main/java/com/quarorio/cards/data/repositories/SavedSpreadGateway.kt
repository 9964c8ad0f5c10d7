package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.repositories.SavedSpreadRepository

// Repository implementation responsible for managing saved spreads
// and their underlying schemas.
class SavedSpreadGateway(
    private val savedSchemaProvider: SavedSchemaProvider,
    private val spreadFieldsProvider: SpreadFieldsProvider,
    private val savedProvider: SavedProvider
) : SavedSpreadRepository {

    // Retrieves the spread fields stored under the "userId" key
    override suspend fun observeSavedSpreads() =
        spreadFieldsProvider.getSpreadFieldsEntityByClientId("userId")

    // Removes the schema if it is no longer referenced by any spread field
    // and updates the saved field entry
    override suspend fun deleteSavedSpread(spreadId: String): String? {
        // True when any stored spread field lists this ID in its schemesId. A null list from the
        // provider counts as no references.
        val spreadKey = spreadFieldsProvider.getAllSpreadFields()?.any {
            spreadId in it.schemesId
        } ?: false
        val key = spreadFieldsProvider.getSpreadFieldsEntityByClientId("userId")
        // The schema is deleted only when nothing references it. The saved-field update below runs
        // either way.
        if (!spreadKey) {
            savedSchemaProvider.deleteSchema(spreadId)
        }
        // Updates only the first "userId" field named "SavedField". Returns null if the lookup
        // gives null or no match.
        return key?.find { it.spreadName == "SavedField" }
            ?.let { savedProvider.deleteSavedSpread(it.spreadFieldId, spreadId) }
    }


    // Retrieves the saved schema linked to a specific spread ID
    override suspend fun observeSavedSpread(spreadId: String)
        = savedSchemaProvider.getSchema(spreadId)

    // Saves a spread field entry
    override suspend fun saveSpread(spread: SpreadFieldEntity) {
        spreadFieldsProvider.insertSpreadField(spread)
    }
}
