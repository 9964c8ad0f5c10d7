/*
 * Declares the suspending login and logout operations of the auth layer.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.LoginRequestEntity

interface AuthProvider {
    suspend fun login(loginRequestEntity: LoginRequestEntity)
    suspend fun logout()
}
