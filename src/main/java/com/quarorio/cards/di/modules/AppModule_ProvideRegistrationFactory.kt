/*
 * Supplies a RegistrationService built from the SessionManager, the NetworkApi client and the
 * ResourceManager. Each is resolved from its provider, so every get() call returns a new service.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.data.retrofit.RegistrationService
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideRegistrationFactory(
  public val module: AppModule,
  public val sessionManager: Dependency<SessionManager>,
  public val networkApi: Dependency<NetworkApi>,
  public val resourceManager: Dependency<ResourceManager>,
) : Provider<RegistrationService> {
  /**
   * The service receives NetworkApi, which is built with the main default host rather than the pay
   * one.
   */
  public override fun `get`(): RegistrationService = RegistrationService(sessionManager.get(),
      networkApi.get(), resourceManager.get())
}
