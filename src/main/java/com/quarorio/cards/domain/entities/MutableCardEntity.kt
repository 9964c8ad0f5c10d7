/*
 * Links a record's own id to a card id, an optional spread id, a category and text fields.
 */
package com.quarorio.cards.domain.entities

data class MutableCardEntity(
    val id: String,
    val cardId: String,
    val spreadId: String?,
    val category: String?,
    val description: String?,
    val relationship: String?,
    val job: String?,
    val health: String?
)
