/*
 * Assembles ServerProductProvider.Base from five dependencies: a product service, the server
 * product database, the version manager, the session manager and a subscription service. get()
 * reads each holder in declaration order and casts each value to its expected type. All five
 * values are then passed to the Base constructor in that same order.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.database.ServerProductDatabase
import com.quarorio.cards.data.providers.ServerProductProvider
import com.quarorio.cards.data.retrofit.ProductService
import com.quarorio.cards.data.retrofit.SubscriptionService
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideServerProductProviderFactory(
    public val module: AppModule,
    public val productServiceProvider: h_2,
    public val serverProductDatabaseProvider: h_2,
    public val versionManagerProvider: h_2,
    public val sessionManagerProvider: h_2,
    public val subscriptionServiceProvider: h_2,
) : c {
    /**
     * If any holder returns null or a value of another type, its cast throws. No provider is
     * returned in that case.
     */
    override fun `get`(): Any {
        val productService = productServiceProvider.`get`() as ProductService
        val serverProductDatabase = serverProductDatabaseProvider.`get`() as ServerProductDatabase
        val versionManager = versionManagerProvider.`get`() as VersionManager
        val sessionManager = sessionManagerProvider.`get`() as SessionManager
        val subscriptionService = subscriptionServiceProvider.`get`() as SubscriptionService
        return ServerProductProvider.Base(productService, serverProductDatabase, versionManager,
                sessionManager, subscriptionService)
    }
}
