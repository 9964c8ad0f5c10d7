/*
 * Stand-in for the sign-in API's login calls (the server can't be had). The stand-in refuses:
 * no identifier is ever accepted.
 */
package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

interface LoginRepository {
    suspend fun enterIdentifier(
        processId: String,
        loginEnterIdentifierRequest: LoginEnterIdentifierRequest
    ): Result<LoginEnterIdentifierResponse>
}

class LoginRepositoryImpl : LoginRepository {
    override suspend fun enterIdentifier(
        processId: String,
        loginEnterIdentifierRequest: LoginEnterIdentifierRequest
    ): Result<LoginEnterIdentifierResponse> = Result.failure(TechnicalFailure("sign-in service unavailable"))
}
