/*
 * get builds a KarmaUseCase from the KarmaRepository the stored provider returns. It creates a new
 * use case on every call and returns it as Any.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.KarmaRepository
import com.quarorio.cards.domain.usecases.KarmaUseCase
import dagger.internal.Factory
import dagger.internal.Provider

public class KarmaModule_ProvideKarmaInteractorFactory(
  module: KarmaModule,
  karmaRepository: Provider<KarmaRepository>,
) : Factory<Any> {
  public val karmaRepository: Provider<KarmaRepository>

  public override fun `get`(): Any {
    val builtIn: KarmaRepository = karmaRepository.get()
    return KarmaUseCase(builtIn)
  }

  init {
    this.karmaRepository = karmaRepository
  }
}
