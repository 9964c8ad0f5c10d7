/*
 * Creates a VirtualSpreadsUseCase on each get call from the value of virtualSpreadsRepository,
 * cast to VirtualSpreadsRepository. Nothing is cached here, so repeated calls yield separate
 * instances.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.VirtualSpreadsRepository
import com.quarorio.cards.domain.usecases.VirtualSpreadsUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class VirtualSpreadsModule_ProvideVirtualSpreadsInteractorFactory(module: VirtualSpreadsModule, val virtualSpreadsRepository: h_2) : c {
  override fun get(): Any = VirtualSpreadsUseCase(virtualSpreadsRepository.get() as
      VirtualSpreadsRepository)
}
