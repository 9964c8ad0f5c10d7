/*
 * Declares saved-spread calls: saving a SpreadFieldEntity, deleting by name with a nullable String
 * result, and observing all saved spreads or one of them as a SavedSchemaEntity.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SpreadFieldEntity

interface SavedSpreadRepository {
    suspend fun saveSpread(spreadField: SpreadFieldEntity)
    suspend fun deleteSavedSpread(spreadName: String): String?
    suspend fun observeSavedSpreads(): List<com.quarorio.cards.domain.entities.SpreadFieldEntity>?
    suspend fun observeSavedSpread(spreadName: String): com.quarorio.cards.domain.entities.SavedSchemaEntity
}
