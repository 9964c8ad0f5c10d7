/*
 * Builds a VirtualSpreadsProviderImpl for the dependency graph from a spreads database, a resource
 * manager and an access manager. Each one is pulled from its injected provider at the moment get()
 * is called.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.AccessManager
import com.quarorio.cards.data.database.VirtualSpreadsDatabase
import com.quarorio.cards.data.providers.VirtualSpreadsProviderImpl
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_VirtualSpreadsProviderFactory(
  public val appModule: AppModule,
  public val databaseProvider: h_2<VirtualSpreadsDatabase>,
  public val resourceManagerProvider: h_2<ResourceManager>,
  public val accessManagerProvider: h_2<AccessManager>,
) : c<VirtualSpreadsProviderImpl?> {
  /**
   * Each call constructs a fresh instance. The arguments are positional, so their order must stay
   * database, resource manager, access manager to match the constructor.
   */
  public override fun `get`(): VirtualSpreadsProviderImpl = VirtualSpreadsProviderImpl(
      databaseProvider.get(), resourceManagerProvider.get(), accessManagerProvider.get())
}
