package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SchemaInteractor {
    /**
     * The flow may emit null instead of a fetch state.
     */
    suspend fun observeSchemas(): Flow<ObjectFetchState<List<SavedSchemaEntity>>?>
    suspend fun observeSchemaState(id: String): StateFlow<SchemaState<SavedSchemaEntity>>
    suspend fun fetchSchema(id: String): ObjectFetchState<SavedSchemaEntity?>
    /**
     * Returns the bare entity with no state wrapper around it.
     */
    suspend fun fetchSchemaById(id: String): SavedSchemaEntity
    suspend fun fetchSchemas(): ObjectFetchState<List<SavedSchemaEntity>>
    /**
     * Deletes by name and clientId and returns the resulting list, which may be null.
     */
    suspend fun deleteSavedSpread(name: String, clientId: String): ObjectUpdateState<List<SavedSchemaEntity>?>
    suspend fun observeSchemaById(id: String): Flow<SchemaState<SavedSchemaEntity>>
    suspend fun observeSchemaSpreadField(spreadField: SpreadFieldEntity): Flow<ObjectUpdateState<List<SavedSchemaEntity>>>
    suspend fun observeSchemaSave(schema: SavedSchemaEntity): Flow<ObjectUpdateState<List<SavedSchemaEntity>>>

    suspend fun saveSchemaState(originalSchema: SavedSchemaEntity): SchemaState<SavedSchemaEntity>
    /**
     * Returns nothing, so callers get no result to check.
     */
    suspend fun clearSchemas()
}
