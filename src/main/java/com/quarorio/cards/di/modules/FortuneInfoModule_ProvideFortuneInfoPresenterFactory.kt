/*
 * Creates a FortuneInfoPresenter on each get call from whatever FortuneInfoRepository the stored
 * provider yields. The constructor only records that provider, so nothing is resolved until get
 * runs.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.FortuneInfoRepository
import com.quarorio.cards.presentation.presenters.FortuneInfoPresenter
import dagger.internal.Factory
import dagger.internal.Provider

public class FortuneInfoModule_ProvideFortuneInfoPresenterFactory(
  module: FortuneInfoModule,
  fortuneInfoRepository: Provider<FortuneInfoRepository>,
) : Factory<Any> {
  public val fortuneInfoRepository: Provider<FortuneInfoRepository>

  public override fun `get`(): Any {
    val builtIn: FortuneInfoRepository = fortuneInfoRepository.get()
    return FortuneInfoPresenter(builtIn)
  }

  init {
    this.fortuneInfoRepository = fortuneInfoRepository
  }
}
