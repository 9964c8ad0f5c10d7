/*
 * Records one coin payment: date, linked event id and sum.
 */
package com.quarorio.cards.domain.entities

data class CoinsPayment(
    val date: String,
    val eventId: String,
    val sum: Int
)
