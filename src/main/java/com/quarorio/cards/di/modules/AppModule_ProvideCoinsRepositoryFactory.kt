/*
 * Assembles CoinsProvider.Base from CacheCoins, CloudCoins and the ResourceManager, and exposes it
 * only as CoinsProvider.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.data.providers.CacheCoins
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.retrofit.CloudCoins

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideCoinsRepositoryFactory(
  val module: AppModule,
  val cacheCoins: Provider<CacheCoins>,
  val cloudCoins: Provider<CloudCoins>,
  val resourceManager: Provider<ResourceManager>
) : Factory<CoinsProvider> {
  /**
   * The CloudCoins argument comes from whatever is bound to that type, and a new
   * CoinsProvider.Base is built per call.
   */
  override fun get(): CoinsProvider = CoinsProvider.Base(cacheCoins.get(), cloudCoins.get(),
      resourceManager.get())
}
