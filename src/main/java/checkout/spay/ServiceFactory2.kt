/*
 * Produces SDK and payment dependencies from a single upstream provider across twenty-four
 * branches. The index chooses what the provider's value is cast to and what is built around it.
 * The index is fixed at construction, so each instance always builds the same kind of object. Most
 * branches wrap the provider's value in a new object on every get() call; a few build the value
 * directly or return it unchanged.
 */
package checkout.spay

import dagger.internal.Preconditions as ProvisionChecks
import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory as JsonConverterFactory
import dagger.internal.Factory
import dagger.internal.Provider
import io.appmetrica.analytics.IReporter
import okhttp3.OkHttpClient
import retrofit2.Retrofit.Builder as RestClientBuilder
import ru.evtatia.sdk.auth.transferData.TransferDataRepository
import scope.SdkScope

/**
 * These file-private aliases point the names at Dagger's Provider and Factory, so here they mean
 * those types rather than the di package types imported in other files.
 */
private typealias ProviderRef = Provider<*>
private typealias BindingProvider = Factory<Any>

/**
 * Creates the dependency selected by [index] from the value of [provider].
 */
class ServiceFactory2(val provider: ProviderRef, val index: Int) : BindingProvider {

    constructor(owner: Any?, provider: ProviderRef, index: Int) : this(provider, index)

    // A provider wired for a different index fails the cast with ClassCastException. Any index
    // outside 0 to 22, including negatives, reaches the final branch.
    override fun get(): Any {
        return when (index) {
            0 -> {
                // Builds a new OkHttpClient from the provided builder on every call.
                // checkNotNullFromProvides throws if the result is null.
                val okHttpBuilder = provider.get() as OkHttpClient.Builder
                val client = okHttpBuilder.build()
                ProvisionChecks.checkNotNullFromProvides(client)
                client
            }
            1 -> {
                val customSharedPreferences = provider.get() as SecurePreferences
                CustomPreferencesStorage(customSharedPreferences)
            }
            2 -> {
                val sPaySdkReducer = provider.get() as PermissionType
                SdkReducerAccessor(sPaySdkReducer)
            }
            3 -> {
                val appTokenApi = provider.get() as AppTokenApi
                AppTokenService(appTokenApi)
            }
            4 -> {
                val reducer = provider.get() as PermissionType
                SdkStateInteractor(reducer)
            }
            5 -> {
                val sPaySdkConfigRepository = provider.get() as SPaySdkConfigRepository
                SdkConfigInteractor(sPaySdkConfigRepository)
            }
            6 -> {
                val httpHeadersHandler = provider.get() as HttpHeadersHandler
                // A fresh header value source is created on each call rather than taken from the
                // provider.
                val headerValues = HeaderValuesProvider()
                HeadersInterceptor(httpHeadersHandler, headerValues)
            }
            7 -> {
                val commonConnector = provider.get() as CommonConnector
                AppTokenApi(commonConnector)
            }
            8 -> {
                val okHttpClient = provider.get() as OkHttpClient
                // Assembles a Retrofit instance with the provided client as call factory, the base
                // URL from ScreenState and a default Gson converter.
                val builder = RestClientBuilder()
                builder.baseUrl(ScreenState.baseUrl())
                builder.callFactory(okHttpClient)
                val gson = Gson()
                val converterFactory = JsonConverterFactory.create(gson)
                builder.addConverterFactory(converterFactory)
                builder.build()
            }
            9 -> {
                val appTokenStoreSP = provider.get() as SessionHandler
                AppTokenStore(appTokenStoreSP)
            }
            10 -> {
                val scope = provider.get() as SdkScope
                ScopeLauncher(scope)
            }
            11 -> {
                val logoutRepository = provider.get() as ru.evtatia.sdk.kassa.payments.logout.a_2
                ru.evtatia.sdk.kassa.payments.logout.b(logoutRepository)
            }
            12 -> {
                val sbpConfirmationInfoGateway =
                    provider.get() as ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.e_2
                ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.h_2(sbpConfirmationInfoGateway)
            }
            13 -> {
                val sberPayRepository = provider.get() as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayRepository
                ru.evtatia.sdk.kassa.payments.confirmation.sberpay.a_2(sberPayRepository)
            }
            14 -> {
                val metrica = provider.get() as IReporter
                // Case 14 builds its own instance of the class that case 15 returns and passes it
                // into another constructor, so the two cases never share one object.
                ru.evtatia.sdk.kassa.payments.metrics.u(ru.evtatia.sdk.kassa.payments.metrics.r_2(metrica))
            }
            15 -> {
                val metrica = provider.get() as IReporter
                ru.evtatia.sdk.kassa.payments.metrics.r_2(metrica)
            }
            16 -> {
                val metrica = provider.get() as IReporter
                ru.evtatia.sdk.kassa.payments.metrics.t_2(metrica)
            }
            17 -> {
                val metrica = provider.get() as IReporter
                ru.evtatia.sdk.kassa.payments.logging.a_2(ru.evtatia.sdk.kassa.payments.metrics.v_2(metrica))
            }
            18 -> {
                val metrica = provider.get() as IReporter
                ru.evtatia.sdk.kassa.payments.metrics.x_2(metrica)
            }
            19 -> {
                val bankListRepository =
                    provider.get() as ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.a_2
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.l_2(bankListRepository)
            }
            20 -> {
                // Cases 20 and 21 return the provider's value unchanged; the cast is the only
                // check made on it.
                val repository = provider.get() as ru.evtatia.sdk.kassa.payments.payment.d_2
                repository
            }
            21 -> {
                val repository = provider.get() as ru.evtatia.sdk.kassa.payments.payment.d_2
                repository
            }
            22 -> {
                val paymentAuthTypeRepository = provider.get() as ru.evtatia.sdk.kassa.payments.paymentAuth.a_2
                ru.evtatia.sdk.kassa.payments.paymentAuth.F_2(paymentAuthTypeRepository)
            }
            else -> {
                // Reached by index 23 and by any other unmatched value.
                val transferDataRepository = provider.get() as TransferDataRepository
                ru.evtatia.sdk.kassa.payments.userAuth.f_2(transferDataRepository)
            }
        }
    }
}
