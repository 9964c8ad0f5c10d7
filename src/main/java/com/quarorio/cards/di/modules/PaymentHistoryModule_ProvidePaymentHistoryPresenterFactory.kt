/*
 * Produces a PaymentHistoryPresenter on every get call, giving it the PaymentHistoryRepository
 * that the stored provider returns. Nothing is resolved when the factory itself is constructed,
 * only when get is invoked.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.PaymentHistoryRepository
import com.quarorio.cards.presentation.presenters.PaymentHistoryPresenter
import dagger.internal.Factory
import dagger.internal.Provider

public class PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory(
  module: PaymentHistoryModule,
  paymentHistoryRepository: Provider<PaymentHistoryRepository>,
) : Factory<Any> {
  public val paymentHistoryRepository: Provider<PaymentHistoryRepository>

  public override fun `get`(): Any {
    val builtIn: PaymentHistoryRepository = paymentHistoryRepository.get()
    return PaymentHistoryPresenter(builtIn)
  }

  init {
    this.paymentHistoryRepository = paymentHistoryRepository
  }
}
