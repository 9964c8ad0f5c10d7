/*
 * Builds SetupService.Base from a session manager, the payment network API, a resource manager and
 * a product service. get() pulls each value from its holder and casts it to the expected type. The
 * four values are passed to the constructor in that order.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.PayNetworkApi
import com.quarorio.cards.data.retrofit.ProductService
import com.quarorio.cards.data.retrofit.SetupService
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSetupServiceFactory(
    public val module: AppModule,
    public val sessionManagerProvider: h_2,
    public val payNetworkApiProvider: h_2,
    public val resourceManagerProvider: h_2,
    public val productServiceProvider: h_2,
) : c {
    /**
     * A null or wrong-typed value from any holder makes its cast throw, so no partly built service
     * is returned.
     */
    override fun `get`(): Any {
        val sessionManager = sessionManagerProvider.`get`() as SessionManager
        val payNetworkApi = payNetworkApiProvider.`get`() as PayNetworkApi
        val resourceManager = resourceManagerProvider.`get`() as ResourceManager
        val productService = productServiceProvider.`get`() as ProductService
        return SetupService.Base(sessionManager, payNetworkApi, resourceManager, productService)
    }
}
