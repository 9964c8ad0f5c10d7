/*
 * Builds a CheckingContentProviderImpl from seven injected providers and hands it out under the
 * CheckingContentProvider interface. The factory keeps one Provider per constructor argument and
 * resolves them only when get() is called, so nothing is created when the factory itself is
 * constructed.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CardsServerProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.CheckingContentProviderImpl
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.SchemaServerProvider
import com.quarorio.cards.data.providers.SignificatorProvider
import com.quarorio.cards.data.providers.SignificatorServerProvider

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Holds the module alongside one provider for each dependency; the constructor only stores them
 * and does no work.
 */
class AppModule_ProvideCheckingContentProviderFactory(
  val module: AppModule,
  val cardsProvider: Provider<CardsProvider>,
  val schemaProvider: Provider<SchemaProvider>,
  val cardsServerProvider: Provider<CardsServerProvider>,
  val schemaServerProvider: Provider<SchemaServerProvider>,
  val savedSchemaProvider: Provider<SavedSchemaProvider>,
  val significatorServerProvider: Provider<SignificatorServerProvider>,
  val significatorProvider: Provider<SignificatorProvider>
) : Factory<CheckingContentProvider> {
  /**
   * Each call constructs a new CheckingContentProviderImpl. Kotlin evaluates the arguments left to
   * right, so the seven providers are invoked in the order listed, which matches the constructor's
   * parameter order.
   */
  override fun get(): CheckingContentProvider = CheckingContentProviderImpl(cardsProvider.get(),
      schemaProvider.get(), cardsServerProvider.get(), schemaServerProvider.get(),
      savedSchemaProvider.get(), significatorServerProvider.get(), significatorProvider.get())
}
