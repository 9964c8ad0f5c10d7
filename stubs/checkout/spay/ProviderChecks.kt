// Stand-in for the statics helper the bank pay SDK's component wraps each provider with
// (ru.evtatia.sdk.kassa.payments.api.a_2.m, an R8-merged name), which can't be had: Dagger's own
// Providers.asDaggerProvider does that job.
package checkout.spay

import dagger.internal.Providers
import ru.evtatia.sdk.kassa.payments.api.a_2

/** The provider as a Dagger provider of untyped values (the SDK's graph keeps them untyped). */
@Suppress("UNCHECKED_CAST")
fun a_2.Companion.m(provider: javax.inject.Provider<*>): dagger.internal.Provider<Any> =
    Providers.asDaggerProvider(provider as javax.inject.Provider<Any>)
