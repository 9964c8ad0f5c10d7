/*
 * Supplies an AuthUseCase by wrapping the AuthRepository obtained from its provider, building a
 * new use case on every get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.AuthRepository
import com.quarorio.cards.domain.usecases.AuthUseCase
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AuthModule_ProvideAuthInteractorFactory(
  module: AuthModule,
  public val repositoryProvider: h_2<AuthRepository>,
) : c<AuthUseCase?> {
  public override fun `get`(): AuthUseCase = AuthUseCase(repositoryProvider.get())
}
