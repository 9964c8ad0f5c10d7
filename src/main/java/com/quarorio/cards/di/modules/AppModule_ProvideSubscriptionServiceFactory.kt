/*
 * Builds SubscriptionService.Base from a session manager, the payment network API, a resource
 * manager and an access service. Each is fetched from its holder and cast to its type.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.AccessService
import com.quarorio.cards.data.retrofit.PayNetworkApi
import com.quarorio.cards.data.retrofit.SubscriptionService
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSubscriptionServiceFactory(
    public val module: AppModule,
    public val sessionManagerProvider: h_2,
    public val payNetworkApiProvider: h_2,
    public val resourceManagerProvider: h_2,
    public val accessServiceProvider: h_2,
) : c {
    /**
     * A new service is built on every call. A holder yielding a mismatched or null value makes its
     * cast throw before construction.
     */
    override fun `get`(): Any {
        val sessionManager = sessionManagerProvider.`get`() as SessionManager
        val payNetworkApi = payNetworkApiProvider.`get`() as PayNetworkApi
        val resourceManager = resourceManagerProvider.`get`() as ResourceManager
        val accessService = accessServiceProvider.`get`() as AccessService
        // The arguments are passed in the same order the holders are declared.
        return SubscriptionService.Base(sessionManager, payNetworkApi, resourceManager, accessService)
    }
}
