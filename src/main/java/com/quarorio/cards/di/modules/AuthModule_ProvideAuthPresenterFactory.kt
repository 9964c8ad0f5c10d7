/*
 * Creates an AuthPresenter around the AuthInteractor returned by its provider, constructing a new
 * presenter each time get() is called.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.AuthInteractor
import com.quarorio.cards.presentation.presenters.AuthPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AuthModule_ProvideAuthPresenterFactory(
  module: AuthModule,
  public val interactorProvider: h_2<AuthInteractor>,
) : c<AuthPresenter?> {
  public override fun `get`(): AuthPresenter = AuthPresenter(interactorProvider.get())
}
