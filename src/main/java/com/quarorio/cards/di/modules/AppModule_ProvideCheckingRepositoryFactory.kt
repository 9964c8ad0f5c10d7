/*
 * Supplies the concrete CheckingRepositoryImpl type, not an interface, built around a
 * CheckingContentProvider that is resolved lazily.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.repositories.CheckingRepositoryImpl

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideCheckingRepositoryFactory(
  val module: AppModule,
  val checkingContentProvider: Provider<CheckingContentProvider>
) : Factory<CheckingRepositoryImpl> {
  /**
   * A fresh repository is created on every call, pulling its content provider at that moment.
   */
  override fun get(): CheckingRepositoryImpl =
      CheckingRepositoryImpl(checkingContentProvider.get())
}
