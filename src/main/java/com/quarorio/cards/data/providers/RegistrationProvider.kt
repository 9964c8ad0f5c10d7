/*
 * Contract for account registration and password reset, each returning a status message or null.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.UserEntity

interface RegistrationProvider {

    suspend fun resetPassword(login: String, email: String): String?

    suspend fun registration(entity: UserEntity): String?
}
