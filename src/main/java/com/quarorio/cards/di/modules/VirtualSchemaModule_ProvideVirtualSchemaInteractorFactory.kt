/*
 * Builds a new VirtualSchemaUseCase from two providers on each get call. It casts the value of
 * virtualSpreadRepository to VirtualSchemaRepository and that of accessRepository to
 * AccessRepository. A wrong first type throws before accessRepository is queried.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.AccessRepository
import com.quarorio.cards.domain.repositories.VirtualSchemaRepository
import com.quarorio.cards.domain.usecases.VirtualSchemaUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class VirtualSchemaModule_ProvideVirtualSchemaInteractorFactory(module: VirtualSchemaModule, val virtualSpreadRepository: h_2, val accessRepository: h_2) : c {
  override fun get(): Any = VirtualSchemaUseCase(virtualSpreadRepository.get() as
      VirtualSchemaRepository, accessRepository.get() as AccessRepository)
}
