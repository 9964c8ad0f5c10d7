/*
 * Creates a ClientsPresenter from the ClientsInteractor its provider returns, building a new
 * presenter every time get() is called.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.ClientsInteractor
import com.quarorio.cards.presentation.presenters.ClientsPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class ClientsModule_ProvideClientsPresenterFactory(
  module: ClientsModule,
  public val interactorProvider: h_2<ClientsInteractor>,
) : c<ClientsPresenter?> {
  public override fun `get`(): ClientsPresenter = ClientsPresenter(
      interactorProvider.get())
}
