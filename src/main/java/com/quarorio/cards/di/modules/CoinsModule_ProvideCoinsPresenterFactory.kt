/*
 * Produces a CoinsPresenter wired directly to a CoinsRepository from its provider, with no
 * interactor layer, built anew per get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.CoinsRepository
import com.quarorio.cards.presentation.presenters.CoinsPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class CoinsModule_ProvideCoinsPresenterFactory(
  module: CoinsModule,
  public val repositoryProvider: h_2<CoinsRepository>,
) : c<CoinsPresenter?> {
  public override fun `get`(): CoinsPresenter = CoinsPresenter(
      repositoryProvider.get())
}
