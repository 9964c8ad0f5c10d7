/*
 * Builds a ClientInfoGateway from local and server client-info providers, a spread-fields provider
 * and a cards provider. All four are resolved when get() runs.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.data.repositories.ClientInfoGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class ClientInfoModule_ProvideClientInfoRepositoryFactory(
  module: ClientInfoModule,
  public val clientInfoLocalProvider: h_2<ClientInfoProvider>,
  public val clientInfoServerProvider: h_2<ClientInfoProvider>,
  public val spreadFieldsProvider: h_2<SpreadFieldsProvider>,
  public val cardsProvider: h_2<CardsProvider>,
) : c<ClientInfoGateway?> {
  /**
   * The local and server sources have the same ClientInfoProvider type, so their positional order
   * alone keeps each in its intended constructor slot.
   */
  public override fun `get`(): ClientInfoGateway =
      ClientInfoGateway(clientInfoLocalProvider.get(),
      clientInfoServerProvider.get(), spreadFieldsProvider.get(), cardsProvider.get())
}
