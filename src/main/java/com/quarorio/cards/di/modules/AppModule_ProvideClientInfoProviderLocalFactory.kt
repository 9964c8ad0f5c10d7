/*
 * Provides the local ClientInfoProviderImpl, backed by the Room ClientInfoDatabase supplied
 * through a provider.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.database.ClientInfoDatabase
import com.quarorio.cards.data.providers.ClientInfoProviderImpl

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideClientInfoProviderLocalFactory(
  val module: AppModule,
  val clientInfoDatabase: Provider<ClientInfoDatabase>
) : Factory<ClientInfoProviderImpl> {
  /**
   * The database is requested from its provider inside get(), so each new instance receives
   * whatever database that provider returns at call time.
   */
  override fun get(): ClientInfoProviderImpl =
      ClientInfoProviderImpl(clientInfoDatabase.get())
}
