/*
 * Creates CoinsEventProvider.Base by combining the InternalService, the Room CoinsEventDatabase
 * and the VersionManager. The database reaches here through its own provider, so this factory
 * never opens it directly.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.database.CoinsEventDatabase
import com.quarorio.cards.data.providers.CoinsEventProvider
import com.quarorio.cards.data.retrofit.InternalService

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideCoinsEventProviderFactory(
  val module: AppModule,
  val internalService: Provider<InternalService>,
  val coinsEventDatabase: Provider<CoinsEventDatabase>,
  val versionManager: Provider<VersionManager>
) : Factory<CoinsEventProvider> {
  /**
   * Resolves the three providers in constructor order and returns a new Base on every call.
   */
  override fun get(): CoinsEventProvider = CoinsEventProvider.Base(internalService.get(),
      coinsEventDatabase.get(), versionManager.get())
}
