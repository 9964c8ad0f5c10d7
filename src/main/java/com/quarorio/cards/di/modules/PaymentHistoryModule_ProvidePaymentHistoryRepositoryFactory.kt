/*
 * Wraps a PaymentHistoryProvider in a PaymentHistoryGateway. get resolves the provider through the
 * stored Provider and constructs a fresh gateway on each call, returned as Any.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.PaymentHistoryProvider
import com.quarorio.cards.data.repositories.PaymentHistoryGateway
import dagger.internal.Factory
import dagger.internal.Provider

public class PaymentHistoryModule_ProvidePaymentHistoryRepositoryFactory(
  module: PaymentHistoryModule,
  paymentHistoryProvider: Provider<PaymentHistoryProvider>,
) : Factory<Any> {
  public val paymentHistoryProvider: Provider<PaymentHistoryProvider>

  public override fun `get`(): Any {
    val builtIn: PaymentHistoryProvider = paymentHistoryProvider.get()
    return PaymentHistoryGateway(builtIn)
  }

  init {
    this.paymentHistoryProvider = paymentHistoryProvider
  }
}
