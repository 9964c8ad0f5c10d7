/*
 * Holds one card of a deck: its ids, name, element, arcana and suit, a description, and
 * relationship, job and health texts with optional plus and minus variants, plus image and update
 * time.
 */
package com.quarorio.cards.domain.entities

data class CardEntity(
    val cardId: String,
    val deckId: Int,
    val cardName: String,
    val basicElement: String,
    val cardIndex: String,
    val arcanaType: String,
    val suitName: String?,
    val description: String,
    val relationship: String?,
    val relationshipPlus: String?,
    val relationshipMinus: String?,
    val job: String?,
    val jobPlus: String?,
    val jobMinus: String?,
    val health: String?,
    val healthPlus: String?,
    val healthMinus: String?,
    val astrology: String?,
    val imageResource: String,
    val archetype: String?,
    val updatedTime: String
)
