/*
 * Produces a BacksMarketPresenter wired straight to a BacksMarketRepository, with no interactor
 * between them. A new presenter is constructed on every get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.BacksMarketRepository
import com.quarorio.cards.presentation.presenters.BacksMarketPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class BacksMarketModule_ProvideBacksMarketPresenterFactory(
  module: BacksMarketModule,
  public val repositoryProvider: h_2<BacksMarketRepository>,
) : c<BacksMarketPresenter?> {
  public override fun `get`(): BacksMarketPresenter =
      BacksMarketPresenter(repositoryProvider.get())
}
