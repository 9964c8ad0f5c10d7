/*
 * Provides the concrete UserProviderImpl, backed by a UserDatabase obtained through its provider.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.database.UserDatabase
import com.quarorio.cards.data.providers.UserProviderImpl

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideLocalUserProviderFactory(
  val module: AppModule,
  val userDatabase: Provider<UserDatabase>
) : Factory<UserProviderImpl> {
  /**
   * Returns a new UserProviderImpl every time get() runs.
   */
  override fun get(): UserProviderImpl = UserProviderImpl(userDatabase.get())
}
