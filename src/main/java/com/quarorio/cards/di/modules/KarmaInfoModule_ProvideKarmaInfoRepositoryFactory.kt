/*
 * Creates a KarmaInfoGateway around a ProductProvider fetched from the stored provider, building a
 * separate gateway on each get call and returning it as Any.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.repositories.KarmaInfoGateway
import dagger.internal.Factory
import dagger.internal.Provider

public class KarmaInfoModule_ProvideKarmaInfoRepositoryFactory(
  module: KarmaInfoModule,
  productProvider: Provider<ProductProvider>,
) : Factory<Any> {
  public val productProvider: Provider<ProductProvider>

  public override fun `get`(): Any {
    val builtIn: ProductProvider = productProvider.get()
    return KarmaInfoGateway(builtIn)
  }

  init {
    this.productProvider = productProvider
  }
}
