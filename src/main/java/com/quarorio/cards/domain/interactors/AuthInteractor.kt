package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.LoginRequestEntity
import kotlinx.coroutines.flow.Flow

/**
 * login and refreshToken report a SessionState, checkSession a Boolean, and the rest an AuthState.
 */
interface AuthInteractor {
    suspend fun getSavedFields(): Any?
    suspend fun checkSession(): Boolean
    suspend fun observeAuthState(): Unit
    suspend fun login(request: LoginRequestEntity): Boolean
    suspend fun logout(): Unit
    suspend fun clearCredentials(): Unit
    suspend fun refreshToken(): Boolean
}
