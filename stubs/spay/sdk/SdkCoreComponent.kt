// Stand-in for the bank pay SDK's core component (spay.sdk), which can't be had: the providers
// its payment component is built from. The SDK's network, analytics, navigation and resources
// can't be had, so those providers give nothing.
package spay.sdk

import android.content.Context
import checkout.spay.AuthHandler
import checkout.spay.CoreComponent
import checkout.spay.FeaturesHandler
import checkout.spay.SPayDataContractImpl
import checkout.spay.SetCookieHandler
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import logging.Logger

class SdkCoreComponent(override val context: Context) : CoreComponent {
    private val none: Provider<Any?> = Provider { null }

    override val apiFactory: Provider<*> = none
    override val coroutineContextSource: Provider<*> = none
    override val networkProvider: Provider<*> = none
    override val featuresHandlerProvider: Provider<*> = InstanceFactory.create(FeaturesHandler())
    override val dataContractProvider: Provider<*> = InstanceFactory.create(SPayDataContractImpl())
    override val repositoryFactory: Provider<*> = none
    override val storageFactory: Provider<*> = none
    override val resourcesFactory: Provider<*> = none
    override val analyticsProvider: Provider<*> = none
    override val authHandlerProvider: Provider<*> = InstanceFactory.create(AuthHandler())
    override val setCookieHandlerProvider: Provider<*> = InstanceFactory.create(SetCookieHandler())
    override val environmentProvider: Provider<*> = none
    override val navigationFactory: Provider<*> = none
    override val errorMapperFactory: Provider<*> = none

    override fun logger(): Logger = Logger.instance
}
