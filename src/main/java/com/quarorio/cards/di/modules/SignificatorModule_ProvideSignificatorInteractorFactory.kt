package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.SignificatorRepository
import com.quarorio.cards.domain.usecases.SignificatorUseCase
import n0.c
import n0.h_2

class SignificatorModule_ProvideSignificatorInteractorFactory(module: SignificatorModule, val significatorRepository: h_2) : c {
  /**
   * Builds a new use case on every call; a supplier returning another type throws
   * ClassCastException.
   */
  override fun get(): Any = SignificatorUseCase(significatorRepository.get() as
      SignificatorRepository)
}
