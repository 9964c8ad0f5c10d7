/*
 * Assembles a SubscriptionGateway, which is returned as the subscription repository. It is built
 * from the session manager, response manager, subscription service, local product provider and
 * server product provider. get() resolves the five holders in order, casts each value and passes
 * them positionally to the gateway constructor.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.ResponseManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.providers.ServerProductProvider
import com.quarorio.cards.data.repositories.SubscriptionGateway
import com.quarorio.cards.data.retrofit.SubscriptionService
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSubscriptionRepositoryFactory(
    public val module: AppModule,
    public val sessionManagerProvider: h_2,
    public val responseManagerProvider: h_2,
    public val subscriptionServiceProvider: h_2,
    public val productProviderProvider: h_2,
    public val serverProductProviderProvider: h_2,
) : c {
    /**
     * A null or wrong-typed value from any of the five holders makes its cast throw, so no gateway
     * is returned.
     */
    override fun `get`(): Any {
        val sessionManager = sessionManagerProvider.`get`() as SessionManager
        val responseManager = responseManagerProvider.`get`() as ResponseManager
        val subscriptionService = subscriptionServiceProvider.`get`() as SubscriptionService
        val productProvider = productProviderProvider.`get`() as ProductProvider
        // ServerProductProvider is cast to the interface type. The holder may return
        // ServerProductProvider.Base, as built by the server product provider factory, or any
        // other implementation.
        val serverProductProvider = serverProductProviderProvider.`get`() as ServerProductProvider
        return SubscriptionGateway(sessionManager, responseManager, subscriptionService,
                productProvider, serverProductProvider)
    }
}
