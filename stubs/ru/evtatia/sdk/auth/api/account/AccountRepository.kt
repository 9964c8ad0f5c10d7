/*
 * Stand-in for the sign-in API's account calls (the server can't be had). The stand-in refuses:
 * no account is signed in.
 */
package ru.evtatia.sdk.auth.api.account

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

interface AccountRepository {
    suspend fun displayName(accessToken: String, displayName: String): Result<UserAccount>
}

class AccountRepositoryImpl : AccountRepository {
    override suspend fun displayName(accessToken: String, displayName: String): Result<UserAccount> =
        Result.failure(TechnicalFailure("sign-in service unavailable"))
}
