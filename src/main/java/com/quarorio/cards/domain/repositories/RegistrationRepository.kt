/*
 * Declares registering a UserEntity and confirming it, with the confirmation yielding a nullable
 * String.
 */
package com.quarorio.cards.domain.repositories

interface RegistrationRepository {
    suspend fun registerUser(user: com.quarorio.cards.domain.entities.UserEntity)
    suspend fun confirmRegistration(user: com.quarorio.cards.domain.entities.UserEntity): String?
}
