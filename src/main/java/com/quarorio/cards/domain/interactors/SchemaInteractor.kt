/*
 * Declares suspend access to schemas, saved schemas, spread fields and cards. Implementers supply
 * the abstract members; the seven aliases at the end have default bodies that forward to them, so
 * overriding a target also changes its alias.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SchemaInteractor {
    suspend fun observeSchemas(): List<com.quarorio.cards.domain.entities.SpreadFieldEntity>?
    suspend fun observeSchemaState(id: String): com.quarorio.cards.domain.entities.SavedSchemaEntity
    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun fetchSchemaById(id: String): Any?
    suspend fun fetchSchemas(): List<com.quarorio.cards.domain.entities.CardEntity>
    /**
     * Deletion is keyed by both name and client id.
     */
    suspend fun deleteSavedSpread(name: String, clientId: String): String?
    suspend fun observeSchemaById(id: String): com.quarorio.cards.domain.entities.SchemaEntity
    suspend fun observeSchemaSpreadField(spreadField: SpreadFieldEntity): Unit
    suspend fun observeSchemaSave(schema: SavedSchemaEntity): Unit

    suspend fun saveSchemaState(originalSchema: SavedSchemaEntity): Unit
    /**
     * Returns MutableCardEntity items; fetchMutableCards forwards here.
     */
    suspend fun clearSchemas(): List<com.quarorio.cards.domain.entities.MutableCardEntity>

    // The names the schema screen calls, each on the member that does that job.
    suspend fun getSchema(id: String) = observeSchemaById(id)
    suspend fun getSavedSchema(id: String) = observeSchemaState(id)
    suspend fun saveSavedSchema(schema: SavedSchemaEntity) = saveSchemaState(schema)
    /**
     * Forwards to observeSchemaSave, whereas saveSavedSchema forwards to saveSchemaState, so the
     * two writes can behave differently.
     */
    suspend fun updateSavedSchema(schema: SavedSchemaEntity) = observeSchemaSave(schema)
    suspend fun getSpreadFields() = observeSchemas()
    suspend fun updateSpreadField(spreadField: SpreadFieldEntity) = observeSchemaSpreadField(spreadField)
    suspend fun fetchMutableCards() = clearSchemas()
}
