// Stand-in for one of the payment SDK's R8-merged switching providers (checkout.spay.ServiceFactory5),
// which can't be had (the SDK is not public): only the constructor PaymentsComponent calls. It gives the
// SDK's config provider, here the built-in configuration of the config stand-in.
package checkout.spay

import dagger.internal.Factory
import dagger.internal.Provider
import ru.evtatia.sdk.kassa.payments.config.ConfigLoader
import ru.evtatia.sdk.kassa.payments.config.ConfigProvider

class ServiceFactory5(
    context: Provider<*>,
    errorReporter: Provider<*>,
    testParameters: Provider<*>,
    configApi: Provider<*>,
    logger: Provider<*>,
) : Factory<ConfigProvider> {
    override fun get(): ConfigProvider = ConfigLoader()
}
