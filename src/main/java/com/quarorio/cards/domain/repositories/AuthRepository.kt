package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.LoginRequestEntity

interface AuthRepository {
    /**
     * isAuthorized tells whether a valid session exists; the loads and uploads return nothing.
     */
    suspend fun login(request: LoginRequestEntity)
    suspend fun isAuthorized(): Boolean
    suspend fun uploadSavedFieldsAndSpreads(): String?
    suspend fun downloadUser()
    suspend fun uploadClientInfo()

    suspend fun getUserClients()
    suspend fun getSavedFields(): Any?
}
