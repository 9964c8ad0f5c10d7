/*
 * Describes a verified subscription with its expiry value and whether access is temporary.
 */
package com.quarorio.cards.domain.entities

sealed interface ProductVerification: Verification, Expiration {
    val isTemporalAccess: Boolean

    class Subscription(
        productId: String,
        override val expiresAt: Int,
        override val isTemporalAccess: Boolean
    ) : ProductVerification

}
