/*
 * Builds InternalService.Base from the SessionManager, the payment network API, the
 * ResourceManager and the VersionManager. The factories here for CloudCoins, CoinsEventProvider
 * and FortuneAttemptsProvider each take an InternalService provider.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.InternalService
import com.quarorio.cards.data.retrofit.PayNetworkApi

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideInternalServiceFactory(
  val module: AppModule,
  val sessionManager: Provider<SessionManager>,
  val payNetworkApi: Provider<PayNetworkApi>,
  val resourceManager: Provider<ResourceManager>,
  val versionManager: Provider<VersionManager>
) : Factory<InternalService> {
  /**
   * Resolves the four providers in constructor order and returns a new Base each time.
   */
  override fun get(): InternalService = InternalService.Base(sessionManager.get(),
      payNetworkApi.get(), resourceManager.get(), versionManager.get())
}
