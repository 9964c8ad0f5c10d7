/*
 * Supplies a CardsUseCase by wrapping the CardsRepository returned by its provider, with a new
 * instance on each get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.CardsRepository
import com.quarorio.cards.domain.usecases.CardsUseCase
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class CardsModule_ProvideCardsInteractorFactory(
  module: CardsModule,
  public val repositoryProvider: h_2<CardsRepository>,
) : c<CardsUseCase?> {
  public override fun `get`(): CardsUseCase = CardsUseCase(repositoryProvider.get())
}
