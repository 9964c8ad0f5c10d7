/*
 * Supplies a ClientsUseCase by wrapping the ClientsRepository obtained from its provider; each
 * get() call constructs a new use case.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.ClientsRepository
import com.quarorio.cards.domain.usecases.ClientsUseCase
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class ClientsModule_ProvideClientsInteractorFactory(
  module: ClientsModule,
  public val repositoryProvider: h_2<ClientsRepository>,
) : c<ClientsUseCase?> {
  public override fun `get`(): ClientsUseCase = ClientsUseCase(
      repositoryProvider.get())
}
