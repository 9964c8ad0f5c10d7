/*
 * Implements the spread-field repository over two stores, spreadFields and saved, and adds a
 * one-call schema delete. Each update, delete and insert writes to spreadFields first and then to
 * saved. The String? a caller gets back always comes from the saved store's call.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.repositories.CreateSpreadFieldRepository

internal class CreateSpreadFieldGateway(
    private val spreadFields: SpreadFieldsProvider,
    private val clientInfo: ClientInfoProvider,
    private val savedSchema: SavedSchemaProvider,
    private val saved: SavedProvider
) : CreateSpreadFieldRepository {
    override suspend fun observeSpreadField(spreadId: String) =
        spreadFields.getSpreadFieldsEntityBySpreadId(spreadId)

    /**
     * Only deletes the saved schema with this id and returns nothing.
     */
    override suspend fun deleteSavedSchema(schemaId: String) {
        savedSchema.deleteSchema(schemaId)
    }

    /**
     * The order is fixed: if the spreadFields update throws, the saved store is never called and
     * nothing is returned.
     */
    override suspend fun updateSpreadFields(spreadField: SpreadFieldEntity): String? {
        spreadFields.updateSpreadField(spreadField)
        return saved.updateSpreadFields(spreadField)
    }

    /**
     * clientId is used only in spreadFields; the saved store deletes by spreadId alone.
     */
    override suspend fun deleteSpreadField(spreadId: String, clientId: String): String? {
        spreadFields.deleteBySpreadAndClientId(spreadId, clientId)
        return saved.deleteSavedSpreadField(spreadId)
    }

    override suspend fun insertSpreadFields(spreadField: SpreadFieldEntity): String? {
        spreadFields.insertSpreadField(spreadField)
        // addSavedSpreadFields takes a list, so the single entity is wrapped in a new one-element
        // ArrayList.
        return saved.addSavedSpreadFields(arrayListOf(spreadField))
    }
}
