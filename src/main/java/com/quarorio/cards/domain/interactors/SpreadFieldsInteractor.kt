package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import kotlinx.coroutines.flow.Flow

interface SpreadFieldsInteractor {
    suspend fun observeSpreadFieldsByDeck(deckId: String): Flow<ObjectFetchState<List<SpreadFieldEntity>>>
    /**
     * Both observe calls take a parameter named deckId.
     */
    suspend fun observeSpreadFieldsByName(deckId: String): Flow<ObjectFetchState<List<SpreadFieldEntity>>>
    suspend fun observeSpreadField(spreadField: SpreadFieldEntity): Flow<ObjectFetchState<SpreadFieldEntity?>>
    suspend fun observeSpreadFieldById(id: String): Flow<ObjectFetchState<SpreadFieldEntity>>
    /**
     * Fetch and update by name allow a null list and null entries, so both levels need checks.
     */
    suspend fun fetchSpreadFieldsByName(clientId: String, name: String): ObjectFetchState<List<SpreadFieldEntity?>?>
    suspend fun updateSpreadFieldsByName(clientId: String, name: String): ObjectFetchState<List<SpreadFieldEntity?>?>
}
