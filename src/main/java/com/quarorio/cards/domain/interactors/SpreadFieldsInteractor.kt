/*
 * Declares suspend spread field queries by deck id, by id and by client and name, plus one call
 * taking a whole field.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import kotlinx.coroutines.flow.Flow

interface SpreadFieldsInteractor {
    /**
     * Returns a SavedSchemaEntity rather than spread fields, and is non-null.
     */
    suspend fun observeSpreadFieldsByDeck(deckId: String): com.quarorio.cards.domain.entities.SavedSchemaEntity
    suspend fun observeSpreadFieldsByName(deckId: String): List<com.quarorio.cards.domain.entities.SpreadFieldEntity>?
    suspend fun observeSpreadField(spreadField: SpreadFieldEntity)
    suspend fun observeSpreadFieldById(id: String): com.quarorio.cards.domain.entities.SpreadFieldEntity?
    suspend fun fetchSpreadFieldsByName(clientId: String, name: String): String?
    suspend fun updateSpreadFieldsByName(clientId: String, name: String): String?
}
