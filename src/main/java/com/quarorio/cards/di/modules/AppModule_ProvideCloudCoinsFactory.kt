/*
 * Creates the CloudCoins.Base implementation from session, payment network, resource, internal
 * service and coins event dependencies. The five providers are stored on construction and are only
 * resolved when get() builds the object.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.providers.CoinsEventProvider
import com.quarorio.cards.data.retrofit.CloudCoins
import com.quarorio.cards.data.retrofit.InternalService
import com.quarorio.cards.data.retrofit.PayNetworkApi

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Field order mirrors the parameter order of CloudCoins.Base's constructor.
 */
class AppModule_ProvideCloudCoinsFactory(
  val module: AppModule,
  val sessionManager: Provider<SessionManager>,
  val payNetworkApi: Provider<PayNetworkApi>,
  val resourceManager: Provider<ResourceManager>,
  val internalService: Provider<InternalService>,
  val coinsEventProvider: Provider<CoinsEventProvider>
) : Factory<CloudCoins> {
  /**
   * Returns the nested Base class typed as CloudCoins, and each call yields a new instance.
   */
  override fun get(): CloudCoins = CloudCoins.Base(sessionManager.get(), payNetworkApi.get(),
      resourceManager.get(), internalService.get(), coinsEventProvider.get())
}
