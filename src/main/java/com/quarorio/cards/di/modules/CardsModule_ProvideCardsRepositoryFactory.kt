/*
 * Assembles a CardsGateway from six sources: saved schema, cards, client info, two user providers
 * and content checking. Each is fetched from its provider when get() runs.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.data.repositories.CardsGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class CardsModule_ProvideCardsRepositoryFactory(
  module: CardsModule,
  public val savedSchemaProvider: h_2<SavedSchemaProvider>,
  public val cardsProvider: h_2<CardsProvider>,
  public val clientInfoProvider: h_2<ClientInfoProvider>,
  public val userProvider: h_2<UserProvider>,
  public val userServerProvider: h_2<UserProvider>,
  public val checkingContentProvider: h_2<CheckingContentProvider>,
) : c<CardsGateway?> {
  /**
   * userProvider and userServerProvider share the UserProvider type, so only their position
   * distinguishes them. Reordering them would compile silently but swap which instance fills each
   * constructor slot.
   */
  public override fun `get`(): CardsGateway =
      CardsGateway(savedSchemaProvider.get(), cardsProvider.get(),
      clientInfoProvider.get(), userProvider.get(), userServerProvider.get(),
      checkingContentProvider.get())
}
