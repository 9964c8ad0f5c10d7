package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SpreadFieldEntity

interface CreateSpreadFieldRepository {
    suspend fun deleteSavedSchema(schemaId: String)
    /**
     * Deleting takes the field id and its client id; creating and renaming take the entity. Each
     * write returns the server's message.
     */
    suspend fun deleteSpreadField(spreadId: String, clientId: String): String?
    suspend fun updateSpreadFields(spreadField: SpreadFieldEntity): String?
    suspend fun insertSpreadFields(spreadField: SpreadFieldEntity): String?
    suspend fun observeSpreadField(spreadName: String): com.quarorio.cards.domain.entities.SpreadFieldEntity?
}
