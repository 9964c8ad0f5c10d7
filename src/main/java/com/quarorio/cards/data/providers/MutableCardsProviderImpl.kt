/*
 * Backs MutableCardsProvider with the DAO from MutableCardsDatabase, copying fields between the
 * domain MutableCardEntity and the database MutableCardsDatabaseEntity in both directions. Both
 * mappings copy the same eight fields, so a field added to one entity must be added to both
 * mappings to survive a save-and-load round trip.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.database.MutableCardsDatabase
import com.quarorio.cards.data.database.MutableCardsDatabaseEntity
import com.quarorio.cards.domain.entities.MutableCardEntity

class MutableCardsProviderImpl(private val database: MutableCardsDatabase) : MutableCardsProvider {

    override suspend fun getAllMutableCards(): List<MutableCardEntity> {
        val list = mutableListOf<MutableCardEntity>()
        val result = database.cardsDao().getAll()
        // A null or empty DAO result gives an empty list, never null, so callers need no null
        // check.
        if (!result.isNullOrEmpty()) {
            result.forEach { entity ->
                list.add(
                    MutableCardEntity(
                        id = entity.id,
                        cardId = entity.cardId,
                        spreadId = entity.spreadId,
                        category = entity.category,
                        description = entity.description,
                        relationship = entity.relationship,
                        job = entity.job,
                        health = entity.health
                    )
                )
            }
        }
        // Cards keep the order in which getAll returned the rows.
        return list
    }

    override suspend fun clearMutableCards() {
        // Removes the stored cards with a single DAO call.
        database.cardsDao().deleteAll()
    }

    override suspend fun saveMutableCard(entity: MutableCardEntity) {
        // The id is copied unchanged, so what happens on a repeated id is decided by the DAO's
        // insert.
        database.cardsDao().insert(
            MutableCardsDatabaseEntity(
                id = entity.id,
                cardId = entity.cardId,
                spreadId = entity.spreadId,
                category = entity.category,
                description = entity.description,
                relationship = entity.relationship,
                job = entity.job,
                health = entity.health
            )
        )
    }
}
