/*
 * Builds a KarmaPresenter on each get call from the KarmaInteractor the stored provider yields.
 * The interactor is resolved only when get runs.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.KarmaInteractor
import com.quarorio.cards.presentation.presenters.KarmaPresenter
import dagger.internal.Factory
import dagger.internal.Provider

public class KarmaModule_ProvideKarmaPresenterFactory(
  module: KarmaModule,
  karmaInteractor: Provider<KarmaInteractor>,
) : Factory<Any> {
  public val karmaInteractor: Provider<KarmaInteractor>

  public override fun `get`(): Any {
    val builtIn: KarmaInteractor = karmaInteractor.get()
    return KarmaPresenter(builtIn)
  }

  init {
    this.karmaInteractor = karmaInteractor
  }
}
