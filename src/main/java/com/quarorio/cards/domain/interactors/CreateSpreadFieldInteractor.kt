/*
 * Declares suspend operations on spread fields: a nullable lookup by deck id, deletion of a saved
 * schema, and delete, update and insert calls.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import kotlinx.coroutines.flow.Flow

interface CreateSpreadFieldInteractor {
    /**
     * The lookup is keyed by deck id and may return null.
     */
    suspend fun observeSpreadFields(deckId: String): com.quarorio.cards.domain.entities.SpreadFieldEntity?
    suspend fun deleteSavedSchema(schemaId: String): Unit
    /**
     * The writes return the server's message for the outcome.
     */
    suspend fun deleteSpreadField(clientId: String, spreadId: String): String?
    suspend fun updateSpreadField(spreadField: SpreadFieldEntity): String?
    suspend fun insertSpreadField(spreadField: SpreadFieldEntity): String?
}
