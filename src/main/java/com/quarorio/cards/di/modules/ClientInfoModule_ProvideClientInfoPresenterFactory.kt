/*
 * Creates a ClientInfoPresenter around the ClientInfoInteractor returned by its provider,
 * constructing a fresh presenter each time get() is called.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.ClientInfoInteractor
import com.quarorio.cards.presentation.presenters.ClientInfoPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class ClientInfoModule_ProvideClientInfoPresenterFactory(
  module: ClientInfoModule,
  public val interactorProvider: h_2<ClientInfoInteractor>,
) : c<ClientInfoPresenter?> {
  public override fun `get`(): ClientInfoPresenter = ClientInfoPresenter(
      interactorProvider.get())
}
