/*
 * Supplies AccessService.Base under the AccessService interface, built from the payment network
 * API, the ResourceManager and the SessionManager.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.AccessService
import com.quarorio.cards.data.retrofit.PayNetworkApi

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideHuaweiAppStoreProviderFactory(
  val module: AppModule,
  val payNetworkApi: Provider<PayNetworkApi>,
  val resourceManager: Provider<ResourceManager>,
  val sessionManager: Provider<SessionManager>
) : Factory<AccessService> {
  /**
   * Each call constructs a new AccessService.Base, pulling the three dependencies in the order
   * they are declared.
   */
  override fun get(): AccessService = AccessService.Base(payNetworkApi.get(),
      resourceManager.get(), sessionManager.get())
}
