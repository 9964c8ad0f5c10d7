/*
 * Though named for an interactor, this factory returns a ClientInfoUseCase wrapping the
 * ClientInfoRepository from its provider, built anew on each get().
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.ClientInfoRepository
import com.quarorio.cards.domain.usecases.ClientInfoUseCase
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class ClientInfoModule_ProvideClientInfoInteractorFactory(
  module: ClientInfoModule,
  public val repositoryProvider: h_2<ClientInfoRepository>,
) : c<ClientInfoUseCase?> {
  public override fun `get`(): ClientInfoUseCase = ClientInfoUseCase(
      repositoryProvider.get())
}
