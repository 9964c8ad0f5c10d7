/*
 * Converts saved-schema rows in SavedSchemaDatabase to and from the domain SavedSchemaEntity,
 * looking rows up by a string key. Reads call findById and copy the row field by field into the
 * domain type. Writes build a SavedSchemaDatabaseEntity the same way and pass it to the DAO. The
 * class keeps no state besides the database reference, and it asks the database for a fresh DAO on
 * every call, so calls need no set order.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.database.SavedSchemaDatabase
import com.quarorio.cards.data.database.SavedSchemaDatabaseEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity

class SavedSchemaProviderImpl(
    private val database: SavedSchemaDatabase
) : SavedSchemaProvider {
    /**
     * The name argument goes to deleteById, so this parameter is the row id and not the entity's
     * separate name field.
     */
    override suspend fun deleteSchema(name: String) {
        database.savedSchemaDao().deleteById(name)
    }

    override suspend fun getSchema(name: String): SavedSchemaEntity {
        // The same name-as-id rule applies here. A row with id "x" is found by getSchema("x") even
        // if its name field holds different text.
        val data = database.savedSchemaDao().findById(name)
        // A missing row returns a default SavedSchemaEntity instead of null, so callers never get
        // null and must look at its fields to tell that nothing was stored.
        return if (data != null)
            // All fourteen columns are copied one to one, with no conversion or defaults applied
            // on this path.
            SavedSchemaEntity(
                id = data.id,
                deckId = data.deckId,
                schemaId = data.schemaId,
                layoutNameResource = data.layoutNameResource,
                name = data.name,
                cardsSchema = data.cardsSchema,
                description = data.description,
                fillDescription = data.fillDescription,
                readDescription = data.readDescription,
                imageResource = data.imageResource,
                spreadType = data.spreadType,
                category = data.category,
                viewSize = data.viewSize,
                createdAt = data.createdAt
            )
        else
            SavedSchemaEntity()
    }

    /**
     * Uses the same field list as updateSchema; keep both in step with getSavedCardsSchema. A new
     * saved state has no row yet, so this writes through insert (replace), as updateSchema does.
     */
    // Saving stores new spreads (a finished spread, the built-in copies), so it writes with REPLACE.
    override suspend fun saveSchema(entity: SavedSchemaEntity) {
        database.savedSchemaDao().insert(
            SavedSchemaDatabaseEntity(
                id = entity.id,
                deckId = entity.deckId,
                schemaId = entity.schemaId,
                layoutNameResource = entity.layoutNameResource,
                name = entity.name,
                cardsSchema = entity.cardsSchema,
                description = entity.description,
                fillDescription = entity.fillDescription,
                readDescription = entity.readDescription,
                imageResource = entity.imageResource,
                spreadType = entity.spreadType,
                category = entity.category,
                viewSize = entity.viewSize,
                createdAt = entity.createdAt
            )
        )
    }

    /**
     * This method's body matches saveSchema and calls insert, not a separate update. Whether an
     * existing row is overwritten depends on how the DAO's insert handles conflicts.
     */
    override suspend fun updateSchema(entity: SavedSchemaEntity) {
        database.savedSchemaDao().insert(
            SavedSchemaDatabaseEntity(
                id = entity.id,
                deckId = entity.deckId,
                schemaId = entity.schemaId,
                layoutNameResource = entity.layoutNameResource,
                name = entity.name,
                cardsSchema = entity.cardsSchema,
                description = entity.description,
                fillDescription = entity.fillDescription,
                readDescription = entity.readDescription,
                imageResource = entity.imageResource,
                spreadType = entity.spreadType,
                category = entity.category,
                viewSize = entity.viewSize,
                createdAt = entity.createdAt
            )
        )
    }
}
