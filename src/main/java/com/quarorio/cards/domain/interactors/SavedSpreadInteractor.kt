/*
 * Declares suspend access to saved spreads: a nullable list of spread fields, one saved schema by
 * id, deletion returning a nullable String, and a save.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import kotlinx.coroutines.flow.Flow

interface SavedSpreadInteractor {
    suspend fun observeSavedSpreads(): List<com.quarorio.cards.domain.entities.SpreadFieldEntity>?
    suspend fun observeSavedSpread(id: String): com.quarorio.cards.domain.entities.SavedSchemaEntity
    suspend fun deleteSavedSpread(id: String): String?
    suspend fun saveSpread(spreadField: SpreadFieldEntity): Unit
}
