/*
 * Each get call reads virtualSpreadRepository, casts the value to VirtualSpreadEntityRepository
 * and passes it to a new VirtualSpreadEntityUseCase. A value of another type throws
 * ClassCastException instead.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.VirtualSpreadEntityRepository
import com.quarorio.cards.domain.usecases.VirtualSpreadEntityUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class VirtualSpreadEntityModule_ProvideVirtualSpreadEntityInteractorFactory(module: VirtualSpreadEntityModule, val virtualSpreadRepository: h_2) : c {
  override fun get(): Any =
      VirtualSpreadEntityUseCase(virtualSpreadRepository.get() as
      VirtualSpreadEntityRepository)
}
