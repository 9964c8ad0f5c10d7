package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import kotlinx.coroutines.flow.Flow

interface SavedSpreadInteractor {
    suspend fun observeSavedSpreads(): Flow<ObjectFetchState<List<SpreadFieldEntity>>>
    suspend fun observeSavedSpread(id: String): Flow<ObjectFetchState<SpreadFieldEntity>>
    suspend fun fetchSavedSpread(id: String): ObjectFetchState<SpreadFieldEntity>
    /**
     * The saved result may carry a null spread field.
     */
    suspend fun saveSpread(spreadField: SpreadFieldEntity): ObjectUpdateState<SpreadFieldEntity?>
}
