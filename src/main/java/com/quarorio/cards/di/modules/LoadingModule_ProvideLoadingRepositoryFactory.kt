/*
 * Assembles a LoadingGateway from eight data-layer providers, including card, schema, user, spread
 * and content-checking sources. The constructor records one Provider per dependency. get resolves
 * each in turn and hands all eight positionally to the gateway constructor. Each call yields a new
 * gateway, and no dependency is touched until get runs.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CardsServerProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.MutableCardsProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.data.providers.VirtualSpreadsProvider
import com.quarorio.cards.data.repositories.LoadingGateway
import dagger.internal.Factory
import dagger.internal.Provider

public class LoadingModule_ProvideLoadingRepositoryFactory(
  module: LoadingModule,
  cardsProvider: Provider<CardsProvider>,
  schemaProvider: Provider<SchemaProvider>,
  userProvider: Provider<UserProvider>,
  virtualSpreadsProvider: Provider<VirtualSpreadsProvider>,
  spreadFieldsProvider: Provider<SpreadFieldsProvider>,
  mutableCardsProvider: Provider<MutableCardsProvider>,
  cardsServerProvider: Provider<CardsServerProvider>,
  checkingContentProvider: Provider<CheckingContentProvider>,
) : Factory<Any> {
  public val cardsProvider: Provider<CardsProvider>

  public val schemaProvider: Provider<SchemaProvider>

  public val userProvider: Provider<UserProvider>

  public val virtualSpreadsProvider: Provider<VirtualSpreadsProvider>

  public val spreadFieldsProvider: Provider<SpreadFieldsProvider>

  /**
   * mutableCardsProvider and cardsProvider are separate bindings with different types, so the
   * gateway receives both. Which instance each one resolves to is decided by the providers
   * themselves.
   */
  public val mutableCardsProvider: Provider<MutableCardsProvider>

  public val cardsServerProvider: Provider<CardsServerProvider>

  public val checkingContentProvider: Provider<CheckingContentProvider>

  /**
   * Dependencies are resolved one after another in argument order. If any provider's get throws,
   * the exception leaves this method and the gateway is not constructed.
   */
  public override fun `get`(): Any {
    val builtIn: CardsProvider = cardsProvider.get()
    val builtIn2: SchemaProvider = schemaProvider.get()
    val builtIn3: UserProvider = userProvider.get()
    val builtIn4: VirtualSpreadsProvider = virtualSpreadsProvider.get()
    val builtIn5: SpreadFieldsProvider = spreadFieldsProvider.get()
    val builtIn6: MutableCardsProvider = mutableCardsProvider.get()
    val builtIn7: CardsServerProvider = cardsServerProvider.get()
    val builtIn8: CheckingContentProvider = checkingContentProvider.get()
    return LoadingGateway(builtIn, builtIn2, builtIn3, builtIn4, builtIn5,
            builtIn6, builtIn7, builtIn8)
  }

  /**
   * Assigns each val once. Because this runs during construction, get always sees all eight fields
   * set.
   */
  init {
    this.cardsProvider = cardsProvider
    this.schemaProvider = schemaProvider
    this.userProvider = userProvider
    this.virtualSpreadsProvider = virtualSpreadsProvider
    this.spreadFieldsProvider = spreadFieldsProvider
    this.mutableCardsProvider = mutableCardsProvider
    this.cardsServerProvider = cardsServerProvider
    this.checkingContentProvider = checkingContentProvider
  }
}
