package com.quarorio.cards.data.providers

import com.quarorio.cards.data.database.SavedSchemaDatabase
import com.quarorio.cards.data.database.SavedSchemaDatabaseEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity

/**
 * Converts between domain and database schema entities field by field. All fourteen fields are
 * copied by hand in three places, so a field added to either entity is silently dropped unless
 * every mapping is updated too.
 */
class SavedSchemaProviderImpl(
    private val database: SavedSchemaDatabase
) : SavedSchemaProvider {
    override suspend fun deleteSchema(name: String) {
        database.savedSchemaDao().deleteById(name)
    }

    /**
     * A missing row yields a default-constructed SavedSchemaEntity instead of null, so this never
     * returns null.
     */
    override suspend fun getSavedCardsSchema(name: String): SavedSchemaEntity {
        val data = database.savedSchemaDao().findById(name)
        return if (data != null)
            SavedSchemaEntity(
                id = data.id,
                deckId = data.deckId,
                schemaId = data.schemaId,
                layoutNameResource = data.layoutNameResource,
                name = data.name,
                cardsSchema = data.cardsSchema,
                description = data.description,
                subtitle = data.subtitle,
                iconResource = data.iconResource,
                imageResource = data.imageResource,
                spreadType = data.spreadType,
                tag = data.tag,
                columns = data.columns,
                rows = data.rows
            )
        else
            SavedSchemaEntity()
    }

    /**
     * Uses the same field list as updateSchema; keep both in step with getSavedCardsSchema.
     */
    override suspend fun saveSchema(entity: SavedSchemaEntity) {
        database.savedSchemaDao().update(
            SavedSchemaDatabaseEntity(
                id = entity.id,
                deckId = entity.deckId,
                schemaId = entity.schemaId,
                layoutNameResource = entity.layoutNameResource,
                name = entity.name,
                cardsSchema = entity.cardsSchema,
                description = entity.description,
                subtitle = entity.subtitle,
                iconResource = entity.iconResource,
                imageResource = entity.imageResource,
                spreadType = entity.spreadType,
                tag = entity.tag,
                columns = entity.columns,
                rows = entity.rows
            )
        )
    }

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
                subtitle = entity.subtitle,
                iconResource = entity.iconResource,
                imageResource = entity.imageResource,
                spreadType = entity.spreadType,
                tag = entity.tag,
                columns = entity.columns,
                rows = entity.rows
            )
        )
    }
}
