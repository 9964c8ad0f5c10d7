package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.SpreadFieldEntity

/**
 * Server side of the saved fields and spreads. Each call returns the message for its outcome.
 */
interface SavedProvider {
    suspend fun updateSpreadFields(spreadFieldEntity: SpreadFieldEntity): String?

    /**
     * Removes saved spread schemaId from field fieldId (the user's personal field when fieldId
     * is one of the user's own).
     */
    suspend fun deleteSavedSpread(deleteSchemaId: String, clientId: String): String?

    suspend fun getSavedFields(): String?

    suspend fun addSavedFieldsAndSpreads(): String?

    suspend fun addSavedSpreadFields(spreadFields: ArrayList<SpreadFieldEntity>): String?

    suspend fun deleteSavedSpreadField(spreadFieldId: String): String?

    /**
     * Saves schemaId into its fields; a null spreadId means no further field is added.
     */
    suspend fun addSavedSpreads(schemaId: String, spreadId: String?): String?
}
