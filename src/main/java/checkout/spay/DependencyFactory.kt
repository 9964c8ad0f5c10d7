/*
 * Each get call builds a new object from one value taken from each of the two providers, cast
 * unchecked to the constructor's parameter types. The providers must therefore be wired to match
 * the switchId case, because a mismatch only appears as a ClassCastException when get runs.
 */
package checkout.spay

import android.content.Context
import app.core.ContextHolder
import di.Params
import dagger.internal.Factory as Provider
import okhttp3.logging.HttpLoggingInterceptor
import javax.inject.Provider as PresenterProvider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.di.module.i_2

// Builds one of several dependencies, chosen by switchId, from the two providers
internal class DependencyFactory<T>(private val firstProvider: PresenterProvider<T>,
                           private val secondProvider: PresenterProvider<T>,
                           private val switchId: Int) :
    Provider<T> {

    override fun get(): T {

        // Cases 0 to 5 pass both provider values straight to a constructor, and any other
        // switchId, including negatives, falls to the else branch.
        return when(switchId) {
            0 -> {
                ConfigFetcher(
                    firstProvider.get() as ContextHolder,
                    secondProvider.get() as ConfigApi
                ) as T
            }

            1 -> {
                val firstDependency = firstProvider.get()
                val secondDependency = secondProvider.get()
                OkHttpConnector(
                    firstDependency as HttpLoggingInterceptor,
                    secondDependency as NetworkConfig
                ) as T
            }

            2 -> {
                SPayRepository(
                    firstProvider.get() as ContextProvider,
                    secondProvider.get() as SPayDataContract
                ) as T
            }

            3 -> {
                SecurePrefsRepository(
                    firstProvider.get() as SecurePreferences,
                    secondProvider.get() as MetricFacade
                ) as T
            }

            4 -> {
                ApiService(
                    firstProvider.get() as OkHttpConnector,
                    secondProvider.get() as ApiConfig
                ) as T
            }

            5 -> {
                FeatureGateRepository(
                    firstProvider.get() as FeatureGate,
                    secondProvider.get() as MetricFacade
                ) as T
            }

            else -> {
                val context = firstProvider.get() as Context
                // This branch never calls get on the second provider: that provider must itself be
                // a Params whose instance is a PaymentParameters, or the casts throw.
                val paymentParameters = (secondProvider as Params).instance as PaymentParameters
                i_2(context, paymentParameters) as T
            }
        }
    }
}
