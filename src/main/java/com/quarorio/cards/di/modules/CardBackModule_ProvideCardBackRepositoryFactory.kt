/*
 * Builds a CardBackGateway from a card-back provider and a coins provider, both resolved when
 * get() is called.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.CardBackProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.repositories.CardBackGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class CardBackModule_ProvideCardBackRepositoryFactory(
  module: CardBackModule,
  public val cardBackProvider: h_2<CardBackProvider>,
  public val coinsProvider: h_2<CoinsProvider>,
) : c<CardBackGateway?> {
  /**
   * The order here is card back first, then coins, the reverse of the backs-market gateway's
   * argument order.
   */
  public override fun `get`(): CardBackGateway =
      CardBackGateway(cardBackProvider.get(), coinsProvider.get())
}
