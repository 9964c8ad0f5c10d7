/*
 * Although named for an interactor, this factory returns a CardEntityUseCase built from the
 * CardEntityRepository fetched through its provider.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.CardEntityRepository
import com.quarorio.cards.domain.usecases.CardEntityUseCase
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class CardEntityModule_ProvideCardEntityInteractorFactory(
  module: CardEntityModule,
  public val repositoryProvider: h_2<CardEntityRepository>,
) : c<CardEntityUseCase?> {
  public override fun `get`(): CardEntityUseCase = CardEntityUseCase(
      repositoryProvider.get())
}
