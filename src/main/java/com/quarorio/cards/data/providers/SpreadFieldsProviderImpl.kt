/*
 * Backs spread field storage with spreadFieldsDao, mapping each domain entity to a database entity
 * and back by argument position. The domain's spreadFieldId and ownerId are stored as spreadId and
 * clientId, so both write paths and all three read paths must keep the same argument order. Reads
 * that return lists turn an empty result into null.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.database.SpreadFieldsDatabase
import com.quarorio.cards.data.database.SpreadFieldsDatabaseEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity

class SpreadFieldsProviderImpl(
    private val database: SpreadFieldsDatabase
) : SpreadFieldsProvider {
    /**
     * Removes rows by spread id alone, whatever client they belong to.
     */
    override suspend fun deleteBySpreadId(spreadId: String) {
        database.spreadFieldsDao().deleteBySpreadId(spreadId)
    }

    override suspend fun insertSpreadField(field: SpreadFieldEntity) {
        // Arguments are positional: spreadFieldId, spreadName, ownerId, schemesId, createdAt, in
        // the same order that updateSpreadField uses.
        database.spreadFieldsDao().insert(
            SpreadFieldsDatabaseEntity(
                field.spreadFieldId,
                field.spreadName,
                field.ownerId,
                field.schemesId,
                field.createdAt
            )
        )
    }

    override suspend fun deleteBySpreadAndClientId(spreadId: String, clientId: String) {
        // The client id only decides whether the delete happens: the row matching both ids is
        // looked up first, and the delete that follows goes by that row's spread id alone. When no
        // row matches both ids, nothing is removed.
        database.spreadFieldsDao().findBySpreadIdAndClientId(spreadId, clientId)?.let { database.spreadFieldsDao().deleteBySpreadId(it.spreadId) }
    }

    override suspend fun deleteByClientId(clientId: String) {
        database.spreadFieldsDao().deleteByClientId(clientId)
    }

    // Callers also store new fields through this (the seeded SavedField, fields from the server),
    // so it writes with REPLACE rather than an update that skips missing rows.
    override suspend fun updateSpreadField(field: SpreadFieldEntity) {
        database.spreadFieldsDao().insert(
            SpreadFieldsDatabaseEntity(
                field.spreadFieldId,
                field.spreadName,
                field.ownerId,
                field.schemesId,
                field.createdAt
            )
        )
    }

    override suspend fun getSpreadFieldsEntityBySpreadId(spreadId: String): SpreadFieldEntity? {
        val response = database.spreadFieldsDao().findBySpreadId(spreadId)
        // A missing row yields null; otherwise the stored clientId is passed into the entity's
        // third position, where the write side reads ownerId.
        return if (response != null) {
            SpreadFieldEntity(
                response.spreadId,
                response.spreadName,
                response.clientId,
                response.schemesId,
                response.createdAt
            )
        } else {
            return null
        }
    }

    override suspend fun getSpreadFieldsEntityByClientId(clientId: String): List<SpreadFieldEntity>? {
        val entitiesList = mutableListOf<SpreadFieldEntity>()
        val response = database.spreadFieldsDao().findByClientId(clientId)
        // A null DAO result and an empty one both come back as null, so callers cannot tell them
        // apart and never receive an empty list.
        if (!response.isNullOrEmpty()) {
            response.forEach {
                entitiesList.add(
                    SpreadFieldEntity(
                        it.spreadId,
                        it.spreadName,
                        it.clientId,
                        it.schemesId,
                        it.createdAt
                    )
                )
            }
            return entitiesList
        } else {
            return null
        }
    }

    override suspend fun getAllSpreadFields(): List<SpreadFieldEntity>? {
        val entitiesList = mutableListOf<SpreadFieldEntity>()
        val response = database.spreadFieldsDao().getAll()
        // The same rule applies to the whole table: an empty store returns null.
        if (!response.isNullOrEmpty()) {
            response.forEach {
                entitiesList.add(
                    SpreadFieldEntity(
                        it.spreadId,
                        it.spreadName,
                        it.clientId,
                        it.schemesId,
                        it.createdAt
                    )
                )
            }
            return entitiesList
        } else {
            return null
        }
    }
}
