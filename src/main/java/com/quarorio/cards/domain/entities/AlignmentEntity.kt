/*
 * Immutable value holder describing a spread layout with deck, resources and type; only
 * shortDescription may be null.
 */
package com.quarorio.cards.domain.entities

data class AlignmentEntity(
    val schemaId: String,
    val deckId: Int,
    val name: String,
    val imageResource: String,
    val layoutNameResource: String,
    val spreadType: String,
    val shortDescription: String?
)
