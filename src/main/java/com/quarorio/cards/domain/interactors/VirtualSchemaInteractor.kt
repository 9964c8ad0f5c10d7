/*
 * Declares suspend access to virtual schemas and spreads, their saved states, spread fields and
 * cards. Results mix nullable lists and strings with non-null schema, saved-schema and card-list
 * types, and several writes return Unit.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.entities.VirtualSpreadEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface VirtualSchemaInteractor {
    /**
     * Returns a nullable spread-field list; observeVirtualSchemaStates below returns
     * MutableCardEntity items instead.
     */
    suspend fun observeVirtualSchemas(): List<com.quarorio.cards.domain.entities.SpreadFieldEntity>?
    suspend fun observeVirtualSchemaStates(): List<com.quarorio.cards.domain.entities.MutableCardEntity>
    suspend fun observeVirtualSchemaState(id: String): SavedSchemaEntity
    suspend fun fetchVirtualSchema(id: String): com.quarorio.cards.domain.entities.SchemaEntity
    suspend fun fetchVirtualSchemaByName(name: String): String?
    suspend fun fetchVirtualSchemaById(id: String): List<com.quarorio.cards.domain.entities.CardEntity>
    suspend fun fetchVirtualSpreadsState(): String?
    suspend fun fetchVirtualSchemaByIndex(index: Int): List<com.quarorio.cards.domain.entities.CardEntity>
    /**
     * Deletion needs both name and client id; deleteVirtualSpread below takes only an id and
     * returns nothing.
     */
    suspend fun deleteSavedSpread(name: String, clientId: String): String?
    suspend fun observeVirtualSpreadField(spreadField: SpreadFieldEntity)
    suspend fun saveVirtualSchemaState(originalSchema: SavedSchemaEntity)
    suspend fun saveVirtualSchema(schema: SavedSchemaEntity)

    suspend fun fetchVirtualSpread(id: String)
    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun clearVirtualSchemas(): String
    suspend fun deleteVirtualSpread(id: String)
    suspend fun fetchVirtualSpreads(): Boolean?
}
