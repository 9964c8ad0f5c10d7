package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.AuthInteractor
import com.quarorio.cards.presentation.presenters.AuthPresenter
import n0.c
import n0.h_2

/**
 * Each get() creates a separate AuthPresenter around the interactor holder's current value.
 */
public class AuthModule_ProvideAuthPresenterFactory(
  module: AuthModule,
  public val interactorProvider: h_2<AuthInteractor>,
) : c<AuthPresenter?> {
  public override fun `get`(): AuthPresenter = AuthPresenter(interactorProvider.get())
}
