/*
 * Stand-in for the two-factor SDK's Dagger module (not available): the module its generated
 * factories call.
 */
package ru.evtatia.sdk.two_fa.di

import android.content.Context
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractorImpl
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractorImpl
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractorImpl
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepositoryImpl
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractorImpl

@Module
class TwoFaModule {

    @Provides
    fun provideAuthorizationInterceptor(config: Config): AuthorizationInterceptor = AuthorizationInterceptor(config)

    /** The stand-in client needs nothing of [context]. */
    @Provides
    fun provideHttpClient(context: Context, config: Config, authorizationInterceptor: AuthorizationInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(authorizationInterceptor)
            .build()

    @Provides
    fun provideTwoFaApi(config: Config, okHttpClient: OkHttpClient): Class2faApi = Class2faApi(config.host, okHttpClient)

    @Provides
    fun provideAuthenticatorRepository(class2faApi: Class2faApi): AuthenticatorRepository =
        AuthenticatorRepositoryImpl(class2faApi)

    @Provides
    fun provideSmsConfirmInteractor(repository: AuthenticatorRepository): SmsConfirmInteractor =
        SmsConfirmInteractorImpl(repository)

    @Provides
    fun providePhoneCallInteractor(repository: AuthenticatorRepository): PhoneCallInteractor =
        PhoneCallInteractorImpl(repository)

    @Provides
    fun provideEmailConfirmInteractor(repository: AuthenticatorRepository): EmailConfirmInteractor =
        EmailConfirmInteractorImpl(repository)

    @Provides
    fun provideEntryPointInteractor(repository: AuthenticatorRepository): EntryPointInteractor =
        EntryPointInteractorImpl(repository)
}
