/*
 * Creates a ParentCardsPresenter from the same CardsInteractor type that the Cards presenter
 * factory uses. A new presenter is built on every get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.CardsInteractor
import com.quarorio.cards.presentation.presenters.ParentCardsPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class CardsModule_ProvideParentCardsPresenterFactory(
  module: CardsModule,
  public val interactorProvider: h_2<CardsInteractor>,
) : c<ParentCardsPresenter?> {
  public override fun `get`(): ParentCardsPresenter =
      ParentCardsPresenter(interactorProvider.get())
}
