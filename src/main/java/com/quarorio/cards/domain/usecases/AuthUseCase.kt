/*
 * Implements the auth interactor as a thin layer over one AuthRepository: every call is a direct
 * suspend delegation, so ordering, errors and session state all live in the repository.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.LoginRequestEntity
import com.quarorio.cards.domain.interactors.AuthInteractor
import com.quarorio.cards.domain.repositories.AuthRepository

class AuthUseCase(
    private val authRepository: AuthRepository
) : AuthInteractor {
    override suspend fun login(entity: LoginRequestEntity) = authRepository.login(entity)
    override suspend fun uploadSavedFieldsAndSpreads() = authRepository.uploadSavedFieldsAndSpreads()
    override suspend fun downloadUser() = authRepository.downloadUser()
    /**
     * No return type is declared here, so the result type is whatever isAuthorized yields.
     */
    override suspend fun observeAuthState() = authRepository.isAuthorized()
    override suspend fun checkSession() = authRepository.getUserClients()
    override suspend fun uploadClientInfo() = authRepository.uploadClientInfo()
    override suspend fun getSavedFields() = authRepository.getSavedFields()
}
