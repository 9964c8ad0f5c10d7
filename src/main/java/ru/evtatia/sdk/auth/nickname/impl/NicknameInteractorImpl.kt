/*
 * Sets a display name through the account repository and turns the outcome into a nickname screen
 * action. On success, the returned value is wrapped in SetNicknameSuccess. On failure, the error
 * is cast to Failure and wrapped in SetNicknameFail.
 */
package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.nickname.Nickname

internal class NicknameInteractorImpl(private val accountRepository: AccountRepository) : NicknameInteractor {
    override suspend fun displayName(
        accessToken: String,
        nickname: String
    ): Nickname.Action {
        val account = accountRepository.displayName(accessToken, nickname)
        return account.fold(
            onSuccess = {
                Nickname.Action.SetNicknameSuccess(it)
            },
            onFailure = {
                Nickname.Action.SetNicknameFail(it as Failure)
            },
        )
    }
}
