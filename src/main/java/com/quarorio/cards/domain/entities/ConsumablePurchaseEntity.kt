/*
 * Holds the fields of a consumable purchase record, all stored as strings, even the time, quantity
 * and state values. Every field is nullable and defaults to null, so a caller can pass any subset
 * by name.
 */
package com.quarorio.cards.domain.entities

data class ConsumablePurchaseEntity(
    val orderId: String? = null,
    val kind: String? = null,
    val purchaseTimeMillis: String? = null,
    val purchaseState: String? = null,
    val consumptionState: String? = null,
    val developerPayload: String? = null,
    val purchaseType: String? = null,
    val acknowledgementState: String? = null,
    val purchaseToken: String? = null,
    val productId: String? = null,
    val quantity: String? = null,
    val obfuscatedExternalAccountId: String? = null,
    val obfuscatedExternalProfileId: String? = null,
    val regionCode: String? = null
)
