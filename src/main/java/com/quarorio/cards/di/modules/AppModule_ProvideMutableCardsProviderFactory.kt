/*
 * Provides MutableCardsProviderImpl around the MutableCardsDatabase, returning the concrete class
 * rather than an interface.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.database.MutableCardsDatabase
import com.quarorio.cards.data.providers.MutableCardsProviderImpl

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideMutableCardsProviderFactory(
  val module: AppModule,
  val mutableCardsDatabase: Provider<MutableCardsDatabase>
) : Factory<MutableCardsProviderImpl> {
  /**
   * The database is requested from its provider on each call, and a new provider object wraps it.
   */
  override fun get(): MutableCardsProviderImpl =
      MutableCardsProviderImpl(mutableCardsDatabase.get())
}
