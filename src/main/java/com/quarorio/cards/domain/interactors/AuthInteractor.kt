package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.LoginRequestEntity
import kotlinx.coroutines.flow.Flow

/**
 * observeAuthState tells whether a valid session exists; the other steps return nothing.
 */
interface AuthInteractor {
    suspend fun getSavedFields(): Any?
    suspend fun checkSession()
    suspend fun observeAuthState(): Boolean
    suspend fun login(request: LoginRequestEntity)
    suspend fun uploadSavedFieldsAndSpreads(): String?
    suspend fun uploadClientInfo(): Unit
    suspend fun downloadUser()
}
