/*
 * Declares one suspend call taking email and password, returning a nullable String.
 */
package com.quarorio.cards.domain.interactors

interface RecoveryInteractor {
    suspend fun recoverPassword(email: String, password: String): String?
}
