/*
 * Builds ClientInfoProviderServer from a ClientInfoReceiver and a ResponseManager. The receiver's
 * concrete type is chosen by whatever is bound to ClientInfoReceiver, not here.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.ResponseManager
import com.quarorio.cards.data.providers.ClientInfoProviderServer
import com.quarorio.cards.data.retrofit.ClientInfoReceiver

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideClientInfoProviderServerFactory(
  val module: AppModule,
  val clientInfoReceiver: Provider<ClientInfoReceiver>,
  val responseManager: Provider<ResponseManager>
) : Factory<ClientInfoProviderServer> {
  /**
   * Both dependencies are fetched in argument order on each call, and a new
   * ClientInfoProviderServer wraps them.
   */
  override fun get(): ClientInfoProviderServer = ClientInfoProviderServer(clientInfoReceiver.get(),
      responseManager.get())
}
