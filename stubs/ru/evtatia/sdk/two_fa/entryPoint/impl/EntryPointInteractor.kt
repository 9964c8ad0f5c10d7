/*
 * Stand-in for the two-factor SDK's method-picker interactor (not available): its contract and
 * the plainest implementation over the repository, shaped like SmsConfirmInteractorImpl.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

interface EntryPointInteractor {
    suspend fun getSessionTypes(processId: String): EntryPoint.Action
}

internal class EntryPointInteractorImpl(
    private val repository: AuthenticatorRepository
) : EntryPointInteractor {

    override suspend fun getSessionTypes(processId: String): EntryPoint.Action =
        repository.getSessionTypes(processId).fold(
            onFailure = { EntryPoint.Action.SessionTypesFail(it as Failure) },
            onSuccess = { EntryPoint.Action.SessionTypesLoaded(it) }
        )
}
