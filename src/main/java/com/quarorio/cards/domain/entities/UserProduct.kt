/*
 * Pairs a product id with an integer amount as an immutable value.
 */
package com.quarorio.cards.domain.entities

data class UserProduct(
    val productId: String,
    val amount: Int,
)
