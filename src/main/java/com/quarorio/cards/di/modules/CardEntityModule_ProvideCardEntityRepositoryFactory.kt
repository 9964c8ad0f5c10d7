/*
 * Builds a CardEntityGateway backed by a single CardsProvider, which is resolved from its injected
 * provider on each get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.repositories.CardEntityGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class CardEntityModule_ProvideCardEntityRepositoryFactory(
  module: CardEntityModule,
  public val cardsProvider: h_2<CardsProvider>,
) : c<CardEntityGateway?> {
  public override fun `get`(): CardEntityGateway =
      CardEntityGateway(cardsProvider.get())
}
