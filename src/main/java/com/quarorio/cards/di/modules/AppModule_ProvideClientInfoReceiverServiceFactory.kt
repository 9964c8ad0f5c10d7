/*
 * Binds the ClientInfoReceiver interface to its ClientInfoReceiverService implementation, built
 * from the NetworkApi and the SessionManager.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.ClientInfoReceiver
import com.quarorio.cards.data.retrofit.ClientInfoReceiverService
import com.quarorio.cards.data.retrofit.NetworkApi

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideClientInfoReceiverServiceFactory(
  val module: AppModule,
  val networkApi: Provider<NetworkApi>,
  val sessionManager: Provider<SessionManager>
) : Factory<ClientInfoReceiver> {
  /**
   * Anything that asks for ClientInfoReceiver through this factory gets this concrete service.
   * Swapping the implementation means changing only this constructor call, as long as it still
   * takes these two dependencies.
   */
  override fun get(): ClientInfoReceiver =
      ClientInfoReceiverService(networkApi.get(), sessionManager.get())
}
