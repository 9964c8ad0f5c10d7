/*
 * Wraps the KarmaInfoRepository from the stored provider in a new KarmaInfoPresenter each time get
 * is called. The repository is looked up on every call, not once at construction.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.KarmaInfoRepository
import com.quarorio.cards.presentation.presenters.KarmaInfoPresenter
import dagger.internal.Factory
import dagger.internal.Provider

public class KarmaInfoModule_ProvideKarmaInfoPresenterFactory(
  module: KarmaInfoModule,
  karmaInfoRepository: Provider<KarmaInfoRepository>,
) : Factory<Any> {
  public val karmaInfoRepository: Provider<KarmaInfoRepository>

  public override fun `get`(): Any {
    val builtIn: KarmaInfoRepository = karmaInfoRepository.get()
    return KarmaInfoPresenter(builtIn)
  }

  init {
    this.karmaInfoRepository = karmaInfoRepository
  }
}
