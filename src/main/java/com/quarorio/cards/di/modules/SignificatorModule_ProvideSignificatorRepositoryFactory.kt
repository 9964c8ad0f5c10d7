/*
 * Creates a SignificatorGateway from the value of significatorProvider whenever get runs. The
 * value must be a SignificatorProvider, or the cast throws ClassCastException.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.SignificatorProvider
import com.quarorio.cards.data.repositories.SignificatorGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SignificatorModule_ProvideSignificatorRepositoryFactory(module: SignificatorModule, val significatorProvider: h_2) : c {
  override fun get(): Any = SignificatorGateway(significatorProvider.get() as
      SignificatorProvider)
}
