/*
 * Builds a BacksMarketGateway from a coins provider, a card-back provider and a mutable IdCache.
 * Each is taken from its injected provider when get() runs.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.CardBackProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.repositories.BacksMarketGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class BacksMarketModule_ProvideBacksMarketRepositoryFactory(
  module: BacksMarketModule,
  public val coinsProvider: h_2<CoinsProvider>,
  public val cardBackProvider: h_2<CardBackProvider>,
  public val idCacheProvider: h_2<IdCache.Mutable>,
) : c<BacksMarketGateway?> {
  /**
   * Arguments follow the order coins, card back, cache, matching the gateway constructor's
   * positional parameters.
   */
  public override fun `get`(): BacksMarketGateway =
      BacksMarketGateway(coinsProvider.get(), cardBackProvider.get(),
      idCacheProvider.get())
}
