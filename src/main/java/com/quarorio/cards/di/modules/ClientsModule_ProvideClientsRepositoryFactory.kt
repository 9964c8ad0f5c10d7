package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.repositories.ClientsGateway
import n0.c
import n0.h_2

/**
 * Each get() wraps a single ClientInfoProvider in a new ClientsGateway.
 */
public class ClientsModule_ProvideClientsRepositoryFactory(
  module: ClientsModule,
  public val clientInfoProvider: h_2<ClientInfoProvider>,
) : c<ClientsGateway?> {
  public override fun `get`(): ClientsGateway =
      ClientsGateway(clientInfoProvider.get())
}
