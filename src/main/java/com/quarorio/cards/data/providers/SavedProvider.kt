package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.SpreadFieldEntity

interface SavedProvider {

    suspend fun saveSpreadField(entity: SpreadFieldEntity)

    /**
     * Saved fields are addressed by name, so the name acts as the key for update, rename and
     * delete.
     */
    suspend fun updateSavedField(oldName: String, newName: String)

    suspend fun getSavedFields(): Any?

    suspend fun clearSavedFields()

    suspend fun saveSavedFields(list: ArrayList<out Any>)

    suspend fun deleteSavedField(name: String)

    suspend fun renameSavedField(oldName: String, newName: String)
}
