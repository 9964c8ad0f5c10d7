// Stand-in for one of the payment SDK's R8-merged module providers (di.module.ModuleProviderFactory),
// which can't be had (the SDK is not public): only the constructor PaymentsComponent calls. Kind 2 is
// the payment repository that checkout.spay.ServiceFactory2 hands on (its stand-in); the logger (0),
// settings (1) and analytics (3) are not rebuilt.
package ru.evtatia.sdk.kassa.payments.di.module

import dagger.internal.Factory
import ru.evtatia.sdk.kassa.payments.payment.d_2

class ModuleProviderFactory(private val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        2 -> d_2()
        else -> throw UnsupportedOperationException("the payment SDK's module part $kind is not rebuilt")
    }
}
