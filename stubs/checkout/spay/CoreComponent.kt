// Stand-in for the bank pay SDK's core component (checkout.spay.CoreComponent), which can't be
// had: the providers its payment component is built from.
package checkout.spay

import android.content.Context
import dagger.internal.Provider
import logging.Logger

interface CoreComponent {
    val context: Context
    val apiFactory: Provider<*>
    val coroutineContextSource: Provider<*>
    val networkProvider: Provider<*>
    val featuresHandlerProvider: Provider<*>
    val dataContractProvider: Provider<*>
    val repositoryFactory: Provider<*>
    val storageFactory: Provider<*>
    val resourcesFactory: Provider<*>
    val analyticsProvider: Provider<*>
    val authHandlerProvider: Provider<*>
    val setCookieHandlerProvider: Provider<*>
    val environmentProvider: Provider<*>
    val navigationFactory: Provider<*>
    val errorMapperFactory: Provider<*>

    fun logger(): Logger
}
