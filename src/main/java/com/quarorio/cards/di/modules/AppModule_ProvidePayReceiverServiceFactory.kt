/*
 * Supplies a PayService by wrapping the PayNetworkApi and SessionManager in a new PayService.Base.
 * Both come from their providers on every get() call, so this class never reuses an instance.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.PayNetworkApi
import com.quarorio.cards.data.retrofit.PayService
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvidePayReceiverServiceFactory(
  public val module: AppModule,
  public val payNetworkApi: Dependency<PayNetworkApi>,
  public val sessionManager: Dependency<SessionManager>,
) : Provider<PayService> {
  public override fun `get`(): PayService = PayService.Base(payNetworkApi.get(), sessionManager.get())
}
