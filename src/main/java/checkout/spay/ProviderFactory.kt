/*
 * Implements a Dagger factory whose get() reads both injected providers, casts their values to the
 * types the current providerId expects and passes them to a constructor or builder call. The
 * providerId fixed at construction must match how the two providers were wired, or get() fails on
 * a cast.
 */
package checkout.spay

import com.quarorio.cards.data.database.SwitchingFunction

// Builds one of several dependencies, chosen by providerId
class ProviderFactory(
    private val firstDependency: javax.inject.Provider<*>,
    private val secondDependency: dagger.internal.Provider<*>,
    private val providerId: Int
) : dagger.internal.Factory<Any> {

    /**
     * Accepts the two providers in the opposite order, so callers can pass them either way and get
     * the same factory.
     */
    constructor(
        secondDependency: dagger.internal.Provider<*>,
        firstDependency: javax.inject.Provider<*>,
        providerId: Int
    ) : this(firstDependency, secondDependency, providerId)

    override fun get(): Any {
        // Any providerId other than 0 to 6, such as 7 or -1, reaches the else branch.
        return when (providerId) {
            0 -> {
                // A provider yielding any other type throws ClassCastException here.
                val api = secondDependency.get() as ConfigService
                val qrCodeStateHolder = firstDependency.get() as SecurePreferences
                RemoteConfigRepository(api, qrCodeStateHolder)
            }

            1 -> {
                val loadMaskProcessor = secondDependency.get() as SPayApiHolder
                val screenState = firstDependency.get() as PaymentState
                // The object from firstDependency must be both a PaymentState and an
                // AuthRepository2, since it is cast to each.
                LinkClickListener(loadMaskProcessor, screenState as AuthRepository2)
            }

            2 -> {
                val paymentMethodTunedUseCase = secondDependency.get() as Marker
                val lazy = firstDependency.get() as FeatureToggles
                StorageFeatureResolver(paymentMethodTunedUseCase, lazy)
            }

            3 -> {
                // Cases 3 and 5 read the same dependency types but build different objects.
                val api = secondDependency.get() as ru.evtatia.sdk.kassa.payments.payment.unbindCard.UnbindCardApi
                val reducerFactory = firstDependency.get() as ru.evtatia.sdk.kassa.payments.payment.c
                p2.Q(api, reducerFactory)
            }

            4 -> {
                val api = secondDependency.get() as ru.evtatia.sdk.kassa.payments.api.f_2
                val bankListProcessor = firstDependency.get() as ru.evtatia.sdk.kassa.payments.api.d_2
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.a_2(api, bankListProcessor)
            }

            5 -> {
                val api = secondDependency.get() as ru.evtatia.sdk.kassa.payments.payment.unbindCard.UnbindCardApi
                val reducerFactory = firstDependency.get() as ru.evtatia.sdk.kassa.payments.payment.c
                ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardUseCase(api, reducerFactory)
            }

            6 -> {
                val marchBuilderProvider = firstDependency.get() as ru.evtatia.sdk.kassa.payments.metrics.h_2
                // Expects the UnbindCardUseCase type that case 5 produces.
                val useCase = secondDependency.get() as ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardUseCase
                ru.evtatia.sdk.march.a_2.a(
                    "UNBIND_CARD",
                    ru.evtatia.sdk.auth.qrAuth.success.impl.a_2(29),
                    SwitchingFunction(28, useCase, marchBuilderProvider)
                )
            }

            else -> {
                // Like case 6, this reads firstDependency before secondDependency; the other cases
                // read secondDependency first.
                val screenState = firstDependency.get() as ru.evtatia.sdk.kassa.payments.payment.b
                val loadPaymentProcessor = secondDependency.get() as ru.evtatia.sdk.kassa.payments.payment.a_2
                ru.evtatia.sdk.kassa.payments.metrics.w_2(screenState, loadPaymentProcessor)
            }
        }
    }
}
