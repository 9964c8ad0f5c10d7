/*
 * Produces a new FortunePresenter per get call from the FortuneRepository supplied by the stored
 * provider. The constructor keeps just that provider, which get reads each time.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.FortuneRepository
import com.quarorio.cards.presentation.presenters.FortunePresenter
import dagger.internal.Factory
import dagger.internal.Provider

public class FortuneModule_ProvideFortunePresenterFactory(
  module: FortuneModule,
  fortuneRepository: Provider<FortuneRepository>,
) : Factory<Any> {
  public val fortuneRepository: Provider<FortuneRepository>

  public override fun `get`(): Any {
    val builtIn: FortuneRepository = fortuneRepository.get()
    return FortunePresenter(builtIn)
  }

  init {
    this.fortuneRepository = fortuneRepository
  }
}
