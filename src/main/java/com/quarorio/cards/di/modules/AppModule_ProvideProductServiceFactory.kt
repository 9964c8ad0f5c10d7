/*
 * Assembles a ProductService.Base from the SessionManager, the PayNetworkApi client and the
 * VersionManager. Each is fetched on every get() call, and a new instance is returned each time.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.PayNetworkApi
import com.quarorio.cards.data.retrofit.ProductService
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideProductServiceFactory(
  public val module: AppModule,
  public val sessionManager: Dependency<SessionManager>,
  public val payNetworkApi: Dependency<PayNetworkApi>,
  public val versionManager: Dependency<VersionManager>,
) : Provider<ProductService.Base> {
  /**
   * The service is handed the PayNetworkApi client, which is built with the pay default host, not
   * NetworkApi.
   */
  public override fun `get`(): ProductService.Base = ProductService.Base(sessionManager.get(),
      payNetworkApi.get(), versionManager.get())
}
