/*
 * Supplies a RegistrationProviderImpl that wraps a Registration and a ResponseManager taken from
 * their providers. Each get() call resolves both again and builds a new instance, so this class
 * never reuses one.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.ResponseManager
import com.quarorio.cards.data.providers.RegistrationProviderImpl
import com.quarorio.cards.data.retrofit.Registration
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideRegistrationProviderFactory(
  public val module: AppModule,
  public val registration: Dependency<Registration>,
  public val responseManager: Dependency<ResponseManager>,
) : Provider<RegistrationProviderImpl> {
  public override fun `get`(): RegistrationProviderImpl = RegistrationProviderImpl(registration.get(),
      responseManager.get())
}
