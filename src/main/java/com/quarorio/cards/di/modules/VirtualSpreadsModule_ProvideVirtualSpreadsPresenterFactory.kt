/*
 * Each get call casts the value from virtualSpreadsInteractor to VirtualSpreadsInteractor and
 * wraps it in a new VirtualSpreadsPresenter. A wrongly typed value throws ClassCastException.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.VirtualSpreadsInteractor
import com.quarorio.cards.presentation.presenters.VirtualSpreadsPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class VirtualSpreadsModule_ProvideVirtualSpreadsPresenterFactory(module: VirtualSpreadsModule, val virtualSpreadsInteractor: h_2) : c {
  override fun get(): Any = VirtualSpreadsPresenter(virtualSpreadsInteractor.get() as
      VirtualSpreadsInteractor)
}
