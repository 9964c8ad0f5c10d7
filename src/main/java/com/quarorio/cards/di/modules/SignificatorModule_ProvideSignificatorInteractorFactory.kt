/*
 * Turns the value from significatorRepository into a fresh SignificatorUseCase on each get call.
 * That value is cast to SignificatorRepository, so any other type throws ClassCastException.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.SignificatorRepository
import com.quarorio.cards.domain.usecases.SignificatorUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SignificatorModule_ProvideSignificatorInteractorFactory(module: SignificatorModule, val significatorRepository: h_2) : c {
  override fun get(): Any = SignificatorUseCase(significatorRepository.get() as
      SignificatorRepository)
}
