package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.SignificatorProvider
import com.quarorio.cards.data.repositories.SignificatorGateway
import n0.c
import n0.h_2

class SignificatorModule_ProvideSignificatorRepositoryFactory(module: SignificatorModule, val significatorProvider: h_2) : c {
  /**
   * A new gateway per call, wrapping whatever the supplier returns after the cast.
   */
  override fun get(): Any = SignificatorGateway(significatorProvider.get() as
      SignificatorProvider)
}
