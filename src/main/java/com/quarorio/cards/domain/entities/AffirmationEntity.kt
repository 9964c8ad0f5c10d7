/*
 * Immutable value holder pairing a card id with a color name and a font name.
 */
package com.quarorio.cards.domain.entities

data class AffirmationEntity(
    val cardId: String,
    val colorName: String,
    val fontName: String
)
