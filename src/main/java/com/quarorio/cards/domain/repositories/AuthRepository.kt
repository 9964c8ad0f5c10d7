package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.LoginRequestEntity

interface AuthRepository {
    /**
     * Login, refreshToken, restoreSession and confirmEmail report their outcome as a Boolean; the
     * others return nothing.
     */
    suspend fun login(request: LoginRequestEntity): Boolean
    suspend fun logout()
    suspend fun refreshToken(): Unit
    suspend fun restoreSession(): Boolean
    suspend fun clearSession()

    suspend fun confirmEmail(): Boolean
    suspend fun getSavedFields(): Any?
}
