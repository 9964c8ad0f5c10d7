// Stand-in for one of the payment SDK's R8-merged module factories (di.module.ModuleFactory2), which
// can't be had (the SDK is not public): only the constructor PaymentsComponent calls. It stands for the
// SberPay (kind 1) and wallet SBP (kind 0) parts, which are not rebuilt: billing answers unpaid.
package ru.evtatia.sdk.kassa.payments.di.module

import dagger.internal.Factory
import dagger.internal.Provider
import modules.Holder

class ModuleFactory2(
    module: Holder,
    context: Provider<*>,
    testParameters: Provider<*>,
    bankAppScheme: Provider<*>,
    payment: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any =
        throw UnsupportedOperationException("the payment SDK's SberPay/SBP part $kind is not rebuilt")
}
