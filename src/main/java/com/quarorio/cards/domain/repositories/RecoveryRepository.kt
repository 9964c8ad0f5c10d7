/*
 * Declares password recovery from two identifiers, returning a nullable String.
 */
package com.quarorio.cards.domain.repositories

interface RecoveryRepository {
    suspend fun recoverPassword(identifier: String, identifier2: String): String?
}
