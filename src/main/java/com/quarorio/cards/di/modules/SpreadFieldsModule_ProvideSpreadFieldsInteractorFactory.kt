/*
 * Each get call reads spreadFieldsRepository once, casts the result to SpreadFieldsRepository and
 * passes it to a new SpreadFieldsUseCase, returned as Any. A wrongly typed value throws
 * ClassCastException.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.SpreadFieldsRepository
import com.quarorio.cards.domain.usecases.SpreadFieldsUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SpreadFieldsModule_ProvideSpreadFieldsInteractorFactory(module: SpreadFieldsModule, val spreadFieldsRepository: h_2) : c {
  override fun get(): Any = SpreadFieldsUseCase(spreadFieldsRepository.get() as
      SpreadFieldsRepository)
}
