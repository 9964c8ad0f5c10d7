/*
 * Creates a LoadingPresenter per get call from the LoadingInteractor the stored provider returns
 * at that moment, not at factory construction.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.LoadingInteractor
import com.quarorio.cards.presentation.presenters.LoadingPresenter
import dagger.internal.Factory
import dagger.internal.Provider

public class LoadingModule_ProvideLoadingPresenterFactory(module: LoadingModule,
    loadingInteractor: Provider<LoadingInteractor>) : Factory<Any> {
  public val loadingInteractor: Provider<LoadingInteractor>

  public override fun `get`(): Any {
    val builtIn: LoadingInteractor = loadingInteractor.get()
    return LoadingPresenter(builtIn)
  }

  init {
    this.loadingInteractor = loadingInteractor
  }
}
