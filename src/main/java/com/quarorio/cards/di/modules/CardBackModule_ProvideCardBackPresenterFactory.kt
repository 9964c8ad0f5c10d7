/*
 * Creates a CardBackPresenter directly from a CardBackRepository supplied by its provider,
 * building a new presenter each time get() is called.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.CardBackRepository
import com.quarorio.cards.presentation.presenters.CardBackPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class CardBackModule_ProvideCardBackPresenterFactory(
  module: CardBackModule,
  public val repositoryProvider: h_2<CardBackRepository>,
) : c<CardBackPresenter?> {
  public override fun `get`(): CardBackPresenter =
      CardBackPresenter(repositoryProvider.get())
}
