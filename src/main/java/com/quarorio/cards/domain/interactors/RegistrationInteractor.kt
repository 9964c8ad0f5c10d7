/*
 * Declares suspend user registration and a confirmation returning a nullable String.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.UserEntity

interface RegistrationInteractor {
    suspend fun registerUser(user: UserEntity)
    suspend fun confirmRegistration(user: UserEntity): String?
}
