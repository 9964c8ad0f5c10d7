// Stand-in for one of the payment SDK's R8-merged switching providers (checkout.spay.ServiceFactory4),
// which can't be had (the SDK is not public): only the constructors PaymentsComponent calls. It stands
// for the payment, tokenization and SBP parts, which are not rebuilt: billing answers unpaid, so none
// of them is ever made.
package checkout.spay

import dagger.internal.Factory
import dagger.internal.Provider
import modules.Holder
import ru.evtatia.sdk.kassa.payments.di.module.ModuleFactory

class ServiceFactory4 private constructor(val kind: Int) : Factory<Any> {

    /** The payment repository, from the linked-card module, the preferences and the two storages. */
    constructor(module: Holder, preferences: ModuleFactory, encrypter: Provider<*>, decrypter: Provider<*>) : this(0)

    /** The tokenization repository, from the payment repository, the preferences and the test parameters. */
    constructor(payment: Provider<*>, preferences: ModuleFactory, testParameters: Provider<*>) : this(1)

    /** The SBP confirmation, from the host provider, the SberPay part and the logger. */
    constructor(hosts: Provider<*>, sberPay: Provider<*>, logger: Provider<*>) : this(2)

    override fun get(): Any =
        throw UnsupportedOperationException("the payment SDK's payment parts are not rebuilt (kind $kind)")
}
