package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.repositories.SpreadFieldsRepository

/**
 * Repository for spread fields. deleteSavedSchema also modifies saved schemas and the saved-field
 * entry.
 */
class SpreadFieldsGateway(
    private val spreadFieldsProvider: SpreadFieldsProvider,
    private val savedSchemaProvider: SavedSchemaProvider,
    private val schemaProvider: SchemaProvider,
    private val clientInfoProvider: ClientInfoProvider,
    private val savedProvider: SavedProvider
) : SpreadFieldsRepository {

    // Retrieves all spread fields linked to a specific spread ID
    override suspend fun observeSpreadFields(spreadId: String) =
        spreadFieldsProvider.getSpreadFieldsEntityBySpreadId(spreadId)


    // Saves a spread field entry
    override suspend fun observeSpreadField(spreadField: SpreadFieldEntity) {
        spreadFieldsProvider.insertSpreadField(spreadField)
    }

    //Rename spread field with new name
    override suspend fun reorderSpreadFields(id: String, name: String) =
        savedProvider.addSavedSpreads(id, name)


    // Retrieves the saved schema with the given ID
    override suspend fun observeSpreadFieldsOf(id: String) =
        savedSchemaProvider.getSchema(id)


    // Retrieves a spread field entry using its clientId as a key
    override suspend fun observeSpreadFieldByKey(id: String) =
        spreadFieldsProvider.getSpreadFieldsEntityByClientId(id)


    // Deletes the schema if no spread field refers to it, then updates the saved field entry
    override suspend fun renameSpreadField(spreadId: String, spreadName: String) : String? {
        // True when any stored spread field lists spreadName in its schemesId. A null list from
        // the provider counts as no references, so the schema is then deleted.
        val spreadFieldsCount = spreadFieldsProvider.getAllSpreadFields()?.any {
            spreadName in it.schemesId
        } ?: false

        // Deletion is keyed by spreadName, not spreadId, and happens only when no spread field
        // references it.
        if (!spreadFieldsCount) {
            savedSchemaProvider.deleteSchema(spreadName)
        }
        // Runs whether or not the schema was deleted, passing spreadId and spreadName as given.
        return savedProvider.deleteSavedSpread(spreadId, spreadName)
    }

}
