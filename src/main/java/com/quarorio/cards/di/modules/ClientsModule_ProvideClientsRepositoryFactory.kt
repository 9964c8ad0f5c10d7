/*
 * Builds a ClientsGateway backed by a single ClientInfoProvider, which is resolved from its
 * injected provider on each get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.repositories.ClientsGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class ClientsModule_ProvideClientsRepositoryFactory(
  module: ClientsModule,
  public val clientInfoProvider: h_2<ClientInfoProvider>,
) : c<ClientsGateway?> {
  public override fun `get`(): ClientsGateway =
      ClientsGateway(clientInfoProvider.get())
}
