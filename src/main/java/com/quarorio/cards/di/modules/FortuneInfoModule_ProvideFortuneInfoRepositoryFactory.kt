/*
 * Turns a ProductProvider into a FortuneInfoGateway: get asks the stored provider for a
 * ProductProvider and builds a fresh gateway around it on every call, returned as Any.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.repositories.FortuneInfoGateway
import dagger.internal.Factory
import dagger.internal.Provider

public class FortuneInfoModule_ProvideFortuneInfoRepositoryFactory(
  module: FortuneInfoModule,
  productProvider: Provider<ProductProvider>,
) : Factory<Any> {
  public val productProvider: Provider<ProductProvider>

  public override fun `get`(): Any {
    val builtIn: ProductProvider = productProvider.get()
    return FortuneInfoGateway(builtIn)
  }

  init {
    this.productProvider = productProvider
  }
}
