/*
 * Creates a CardEntityPresenter from the CardEntityInteractor its provider returns. Every get()
 * call yields a new presenter around that interactor.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.CardEntityInteractor
import com.quarorio.cards.presentation.presenters.CardEntityPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class CardEntityModule_ProvideCardEntityCardEntityPresenterFactory(
  module: CardEntityModule,
  public val interactorProvider: h_2<CardEntityInteractor>,
) : c<CardEntityPresenter?> {
  public override fun `get`(): CardEntityPresenter =
      CardEntityPresenter(interactorProvider.get())
}
