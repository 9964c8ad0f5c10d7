/*
 * Stand-in for the sign-in SDK's nickname Dagger module (not available): the module its generated
 * factory calls.
 */
package ru.evtatia.sdk.auth.nickname.di

import dagger.Module
import dagger.Provides
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractor
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractorImpl

@Module
class NicknameModule {
    @Provides
    fun nicknameInteractor(accountRepository: AccountRepository): NicknameInteractor =
        NicknameInteractorImpl(accountRepository)
}
