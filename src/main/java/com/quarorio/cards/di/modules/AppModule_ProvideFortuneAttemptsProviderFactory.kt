/*
 * Builds FortuneAttemptsProvider.Base from the product provider, the coins provider, the
 * InternalService and the LimitManager.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.providers.FortuneAttemptsProvider
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.retrofit.InternalService

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Stores one Provider per dependency, and none is resolved until get() runs.
 */
class AppModule_ProvideFortuneAttemptsProviderFactory(
  val module: AppModule,
  val productProvider: Provider<ProductProvider>,
  val coinsProvider: Provider<CoinsProvider>,
  val internalService: Provider<InternalService>,
  val limitManager: Provider<LimitManager>
) : Factory<FortuneAttemptsProvider> {
  /**
   * Providers are invoked left to right in constructor order. Each call returns a new Base, so no
   * state inside it is shared between calls.
   */
  override fun get(): FortuneAttemptsProvider = FortuneAttemptsProvider.Base(productProvider.get(),
      coinsProvider.get(), internalService.get(), limitManager.get())
}
