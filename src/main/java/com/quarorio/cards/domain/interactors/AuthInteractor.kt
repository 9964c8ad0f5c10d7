package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.LoginRequestEntity
import kotlinx.coroutines.flow.Flow

/**
 * login and refreshToken report a SessionState, checkSession a Boolean, and the rest an AuthState.
 */
interface AuthInteractor {
    suspend fun getSavedFields(): AuthState
    suspend fun checkSession(): Boolean
    suspend fun observeAuthState(): Flow<AuthState>
    suspend fun login(request: LoginRequestEntity): SessionState
    suspend fun logout(): AuthState
    suspend fun clearCredentials(): AuthState
    suspend fun refreshToken(): SessionState
}
