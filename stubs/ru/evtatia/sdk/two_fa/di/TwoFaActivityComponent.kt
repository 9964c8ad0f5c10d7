/*
 * Stand-in for the two-factor SDK's Dagger component (its generated code is not in the sources):
 * wires the module's generated factories for one confirmation, one API client per component.
 */
package ru.evtatia.sdk.two_fa.di

import android.content.Context
import dagger.internal.DoubleCheck
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor

class TwoFaActivityComponent(context: Context, config: Config, private val module: TwoFaModule = TwoFaModule()) {

    private val contextProvider = Provider { context }
    private val configProvider = Provider { config }
    private val interceptorProvider = TwoFaModule_ProvideAuthorizationInterceptorFactory.create(module, configProvider)
    private val httpClientProvider = DoubleCheck.provider<OkHttpClient>(
        TwoFaModule_ProvideHttpClientFactory.create(module, contextProvider, configProvider, interceptorProvider)
    )
    private val apiProvider = DoubleCheck.provider<Class2faApi>(
        TwoFaModule_ProvideTwoFaApiFactory.create(module, configProvider, httpClientProvider)
    )
    private val repositoryProvider = DoubleCheck.provider<AuthenticatorRepository>(
        TwoFaModule_ProvideAuthenticatorRepositoryFactory.create(module, apiProvider)
    )

    val entryPointInteractor: EntryPointInteractor
        get() = TwoFaModule_ProvideEntryPointInteractorFactory.create(module, repositoryProvider).get()

    val smsConfirmInteractor: SmsConfirmInteractor
        get() = TwoFaModule_ProvideSmsConfirmInteractorFactory.create(module, repositoryProvider).get()

    val phoneCallInteractor: PhoneCallInteractor
        get() = TwoFaModule_ProvidePhoneCallInteractorFactory.create(module, repositoryProvider).get()

    val emailConfirmInteractor: EmailConfirmInteractor
        get() = TwoFaModule_ProvideEmailConfirmInteractorFactory.create(module, repositoryProvider).get()
}
