/*
 * Declares virtual-schema calls: synchronous key, enabled and selection calls alongside suspend
 * creation, saving, updating, renaming, clearing and lookups. Lookups take a name, an Int id or a
 * SpreadFieldEntity, and results arrive as text, card lists, spread-field lists, SavedSchemaEntity
 * or SchemaEntity, so each caller handles the type of the method it calls.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity

interface VirtualSchemaRepository {
    /**
     * The key and the enabled flag are read without suspending, and either may be null.
     */
    fun getVirtualSchemaKey(): String?
    fun isVirtualSchemaEnabled(): Boolean?
    fun selectVirtualSchema(schemaToSelect: String)
    suspend fun fetchVirtualSchemaList(): String
    suspend fun createVirtualSchema(schema: String): List<com.quarorio.cards.domain.entities.CardEntity>
    suspend fun saveVirtualSchema(schema: SavedSchemaEntity)
    suspend fun updateVirtualSchema(schema: SavedSchemaEntity)
    suspend fun fetchSavedSchema(schema: String): com.quarorio.cards.domain.entities.SavedSchemaEntity
    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun observeVirtualSchemas(): List<com.quarorio.cards.domain.entities.SpreadFieldEntity>?
    suspend fun observeVirtualSchemaBySpreadField(spreadField: SpreadFieldEntity)
    suspend fun fetchVirtualSchema(schemaName: String): com.quarorio.cards.domain.entities.SchemaEntity
    suspend fun fetchVirtualSchemaById(schemaId: Int): List<com.quarorio.cards.domain.entities.CardEntity>
    suspend fun renameVirtualSchema(oldName: String, newName: String): String?
    suspend fun clearVirtualSchemas(): List<com.quarorio.cards.domain.entities.MutableCardEntity>
    suspend fun fetchVirtualSchemaByName(schemaName: String): String?
}
