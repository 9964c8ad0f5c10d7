/*
 * Builds a LoadingUseCase from the LoadingRepository held by the stored provider. Each get call
 * resolves that repository and creates a new use case.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.LoadingRepository
import com.quarorio.cards.domain.usecases.LoadingUseCase
import dagger.internal.Factory
import dagger.internal.Provider

public class LoadingModule_ProvideLoadingInteractorFactory(module: LoadingModule,
    loadingRepository: Provider<LoadingRepository>) : Factory<Any> {
  public val loadingRepository: Provider<LoadingRepository>

  public override fun `get`(): Any {
    val builtIn: LoadingRepository = loadingRepository.get()
    return LoadingUseCase(builtIn)
  }

  init {
    this.loadingRepository = loadingRepository
  }
}
