/*
 * Immutable value holder for a card back, carrying an integer price and an availability flag.
 */
package com.quarorio.cards.domain.entities

data class CardBack(
    val backId: String,
    val name: String,
    val description: String,
    val imageResource: String,
    val price: Int,
    val availability: Boolean
)
