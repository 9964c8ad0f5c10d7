/*
 * Builds the Base implementation of PaymentHistoryProvider around a CloudCoins instance from the
 * stored provider, creating a new one on each get call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.PaymentHistoryProvider
import com.quarorio.cards.data.retrofit.CloudCoins
import dagger.internal.Factory
import dagger.internal.Provider

public class PaymentHistoryModule_ProvidePaymentHistoryProviderFactory(
  module: PaymentHistoryModule,
  cloudCoins: Provider<CloudCoins>,
) : Factory<Any> {
  public val cloudCoins: Provider<CloudCoins>

  public override fun `get`(): Any {
    val builtIn: CloudCoins = cloudCoins.get()
    return PaymentHistoryProvider.Base(builtIn)
  }

  init {
    this.cloudCoins = cloudCoins
  }
}
