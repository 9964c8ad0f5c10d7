/*
 * Builds a CoinsGateway from a coins provider and a coins-event provider, both fetched from their
 * injected providers when get() runs.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.CoinsEventProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.repositories.CoinsGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class CoinsModule_ProvideCoinsRepositoryFactory(
  module: CoinsModule,
  public val coinsProvider: h_2<CoinsProvider>,
  public val coinsEventProvider: h_2<CoinsEventProvider>,
) : c<CoinsGateway?> {
  public override fun `get`(): CoinsGateway =
      CoinsGateway(coinsProvider.get(), coinsEventProvider.get())
}
