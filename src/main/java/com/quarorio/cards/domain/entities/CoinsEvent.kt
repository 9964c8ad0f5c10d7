/*
 * Describes a coin-priced action with its text and explanation.
 */
package com.quarorio.cards.domain.entities

data class CoinsEvent(
    val eventId: String,
    val price: Int,
    val action: String,
    val actionDescription: String,
    val explanation: String,
)
