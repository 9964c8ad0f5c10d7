package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import kotlinx.coroutines.flow.Flow

interface CreateSpreadFieldInteractor {
    suspend fun observeSpreadFields(deckId: String): com.quarorio.cards.domain.entities.SpreadFieldEntity?
    suspend fun fetchSpreadField(id: String): Unit
    /**
     * Create may yield a null field; save and update accept null input yet return non-null
     * payloads.
     */
    suspend fun createSpreadField(name: String, deckId: String): Unit
    suspend fun saveSpreadField(spreadField: SpreadFieldEntity?): ObjectUpdateState<SpreadFieldEntity>
    suspend fun updateSpreadField(spreadField: SpreadFieldEntity?): ObjectUpdateState<SpreadFieldEntity>
}
