/*
 * Converts between card rows in the local database and domain CardEntity objects. The three fetch
 * methods read rows through the DAO from database.cardsDao() and copy each row into a CardEntity
 * by position. saveCard works the other way, building a CardsDatabaseEntity with named arguments
 * and passing it to insertCard. The only state held is the database reference, so calls need no
 * set order.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.database.CardsDatabase
import com.quarorio.cards.data.database.CardsDatabaseEntity
import com.quarorio.cards.domain.entities.CardEntity

class CardsProviderImpl(
    val database: CardsDatabase
) : CardsProvider {

    /**
     * The card id is passed to getCardById as the key. Both a missing row and a row whose cardId is
     * null give null, never a partial card.
     */
    override suspend fun fetchCard(cardId: String): CardEntity? {
        val card = database.cardsDao().getCardById(cardId)
        return if (card?.cardId != null) {
            // The arguments are positional, so they must follow CardEntity's parameter order.
            // Swapping two neighbours of the same type, such as jobPlus and jobMinus, would still
            // compile but would put the text in the wrong field.
            CardEntity(
                card.cardId!!, card.deckId, card.cardName, card.basicElement, card.cardIndex,
                card.arcanaType, card.suitName, card.description, card.relationship,
                card.relationshipPlus, card.relationshipMinus, card.job,
                card.jobPlus, card.jobMinus, card.health, card.healthPlus,
                card.healthMinus, card.astrology, card.imageResource,
                card.archetype, card.updatedTime
            )
        } else null
    }

    override suspend fun saveCard(entity: CardEntity) {
        // This is a field-for-field copy using named arguments, so the order of the arguments does
        // not matter here. A field added to both classes must still be added here by hand.
        database.cardsDao().insertCard(
            CardsDatabaseEntity(
                cardId = entity.cardId, deckId = entity.deckId, cardName = entity.cardName,
                basicElement = entity.basicElement, cardIndex = entity.cardIndex, arcanaType = entity.arcanaType,
                suitName = entity.suitName, description = entity.description,
                relationship = entity.relationship, relationshipPlus = entity.relationshipPlus,
                relationshipMinus = entity.relationshipMinus, job = entity.job, jobPlus = entity.jobPlus,
                jobMinus = entity.jobMinus, health = entity.health, healthPlus = entity.healthPlus,
                healthMinus = entity.healthMinus, astrology = entity.astrology, imageResource = entity.imageResource,
                archetype = entity.archetype, updatedTime = entity.updatedTime
            )
        )
    }

    override suspend fun fetchCards(): List<CardEntity> {
        val entityList: MutableList<CardEntity> = mutableListOf()
        val entities = database.cardsDao().getAllCards()
        // isNullOrEmpty covers both a null result from the DAO and an empty one, and in either
        // case the empty list below is returned.
        if (!entities.isNullOrEmpty()){
            entities.forEach {
                // This uses the same positional mapping as fetchCard, so a change to CardEntity's
                // parameters has to be made in all three fetch methods.
                val entity = CardEntity(
                    it.cardId, it.deckId, it.cardName, it.basicElement, it.cardIndex,
                    it.arcanaType, it.suitName, it.description, it.relationship,
                    it.relationshipPlus, it.relationshipMinus, it.job,
                    it.jobPlus, it.jobMinus, it.health, it.healthPlus,
                    it.healthMinus, it.astrology, it.imageResource,
                    it.archetype, it.updatedTime
                )
                entityList.add(entity)
            }
        }
        // A new list is built on every call, so the caller gets an empty list rather than null
        // when there are no rows.
        return entityList
    }

    /**
     * Queries by deck id, not by cardId. The result is a list, so several rows of one deck all
     * come back. Gives an empty list when none match or the DAO returns null.
     */
    override suspend fun fetchCardsByDeckId(deckId: Int): List<CardEntity> {
        val entityList: MutableList<CardEntity> = mutableListOf()
        val entities = database.cardsDao().getCardsByDeckId(deckId)
        if (!entities.isNullOrEmpty()){
            entities.forEach {
                // This mapping is identical to the one in fetchCards, and the two must be kept in
                // step.
                val entity = CardEntity(
                    it.cardId, it.deckId, it.cardName, it.basicElement, it.cardIndex,
                    it.arcanaType, it.suitName, it.description, it.relationship,
                    it.relationshipPlus, it.relationshipMinus, it.job,
                    it.jobPlus, it.jobMinus, it.health, it.healthPlus,
                    it.healthMinus, it.astrology, it.imageResource,
                    it.archetype, it.updatedTime
                )
                entityList.add(entity)
            }
        }
        return entityList
    }


}
