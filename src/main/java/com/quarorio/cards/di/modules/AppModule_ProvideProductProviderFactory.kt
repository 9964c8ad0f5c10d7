/*
 * Assembles a ProductProvider.Base from the UserProductDatabase, the ProductService and the
 * ServerProductProvider. Each is pulled from its provider, so every get() call yields a new
 * instance.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.database.UserProductDatabase
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.providers.ServerProductProvider
import com.quarorio.cards.data.retrofit.ProductService
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideProductProviderFactory(
  public val module: AppModule,
  public val userProductDatabase: Dependency<UserProductDatabase>,
  public val productService: Dependency<ProductService>,
  public val serverProductProvider: Dependency<ServerProductProvider>,
) : Provider<ProductProvider.Base> {
  /**
   * Arguments are passed by position, so their order must match the ProductProvider.Base
   * constructor: database, then service, then server provider.
   */
  public override fun `get`(): ProductProvider.Base = ProductProvider.Base(userProductDatabase.get(),
      productService.get(), serverProductProvider.get())
}
