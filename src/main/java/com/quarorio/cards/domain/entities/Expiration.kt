/*
 * Marks a type that exposes an integer expiresAt value.
 */
package com.quarorio.cards.domain.entities

interface Expiration {
    val expiresAt: Int
}
