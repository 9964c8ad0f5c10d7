/*
 * Wraps the ServerProductProvider from its source in a new SubscriptionsGateway on each get()
 * call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.ServerProductProvider
import com.quarorio.cards.data.repositories.SubscriptionsGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class PurchaseModule_ProvideSubscriptionsRepositoryFactory(
    module: PurchaseModule,
    private val serverProductSource: h_2
) : c {
    override fun get(): SubscriptionsGateway {
        // A source returning any other type makes this cast throw.
        val serverProduct = serverProductSource.get() as ServerProductProvider
        return SubscriptionsGateway(serverProduct)
    }
}
