/*
 * Combines a PayService, a SessionManager and a ProductProvider into a KarmaGateway. The
 * constructor stores one provider for each, and get resolves them and builds the gateway.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.repositories.KarmaGateway
import com.quarorio.cards.data.retrofit.PayService
import dagger.internal.Factory
import dagger.internal.Provider

public class KarmaModule_ProvideKarmaRepositoryFactory(
  module: KarmaModule,
  payService: Provider<PayService>,
  sessionManager: Provider<SessionManager>,
  productProvider: Provider<ProductProvider>,
) : Factory<Any> {
  public val payService: Provider<PayService>

  public val sessionManager: Provider<SessionManager>

  public val productProvider: Provider<ProductProvider>

  /**
   * All three dependencies are fetched in argument order on every call. Each returned KarmaGateway
   * is a new object even if the providers hand back shared instances.
   */
  public override fun `get`(): Any {
    val builtIn: PayService = payService.get()
    val builtIn2: SessionManager = sessionManager.get()
    val builtIn3: ProductProvider = productProvider.get()
    return KarmaGateway(builtIn, builtIn2, builtIn3)
  }

  init {
    this.payService = payService
    this.sessionManager = sessionManager
    this.productProvider = productProvider
  }
}
