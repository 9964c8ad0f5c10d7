/*
 * Creates a CardsPresenter around the CardsInteractor obtained from its provider, constructing a
 * new presenter whenever get() is called.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.CardsInteractor
import com.quarorio.cards.presentation.presenters.CardsPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class CardsModule_ProvideCardsPresenterFactory(
  module: CardsModule,
  public val interactorProvider: h_2<CardsInteractor>,
) : c<CardsPresenter?> {
  public override fun `get`(): CardsPresenter = CardsPresenter(interactorProvider.get())
}
