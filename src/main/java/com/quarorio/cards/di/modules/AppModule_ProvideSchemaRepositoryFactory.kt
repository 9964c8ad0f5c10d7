/*
 * Assembles the SchemaGateway from six providers covering schemas, saved schemas, spread fields,
 * saved entries, CardsProvider and MutableCardsProvider. All six are resolved on every get() call,
 * so each call yields a new gateway.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.MutableCardsProvider
import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.data.repositories.SchemaGateway
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideSchemaRepositoryFactory(
  public val module: AppModule,
  public val schemaProvider: Dependency<SchemaProvider>,
  public val cardsProvider: Dependency<CardsProvider>,
  public val savedSchemaProvider: Dependency<SavedSchemaProvider>,
  public val spreadFieldsProvider: Dependency<SpreadFieldsProvider>,
  public val savedProvider: Dependency<SavedProvider>,
  public val mutableCardsProvider: Dependency<MutableCardsProvider>,
) : Provider<SchemaGateway> {
  /**
   * CardsProvider and MutableCardsProvider are requested as separate dependencies, and nothing
   * here links them. Whether they turn out to be the same object depends only on how those two
   * providers are bound.
   */
  public override fun `get`(): SchemaGateway = SchemaGateway(schemaProvider.get(),
      cardsProvider.get(), savedSchemaProvider.get(), spreadFieldsProvider.get(),
      savedProvider.get(), mutableCardsProvider.get())
}
