/*
 * Holds a product's prices, expiry time and canceled flag; coinsPrice may be null.
 */
package com.quarorio.cards.domain.entities

data class ServerProduct(
    val id: String,
    val coinsPrice: Int?,
    val name: String,
    val description: String,
    val price: String,
    val currency: String,
    val expiresDateMs: Int,
    val canceled : Boolean
)
