/*
 * Creates the nested IdCache.CardBack type from injected StringPreferences.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.core.StringPreferences

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideIdCacheCardBackFactory(
  val module: AppModule,
  val stringPreferences: Provider<StringPreferences>
) : Factory<IdCache.CardBack> {
  /**
   * A new CardBack is built on every call, around whatever StringPreferences the provider returns.
   */
  override fun get(): IdCache.CardBack = IdCache.CardBack(stringPreferences.get())
}
