/*
 * Produces a VirtualSpreadEntityPresenter per get call from the value of
 * virtualSpreadEntityInteractor, which must be a VirtualSpreadEntityInteractor. The presenter
 * comes back typed as Any, so the caller needs its own cast to use it.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.VirtualSpreadEntityInteractor
import com.quarorio.cards.presentation.presenters.VirtualSpreadEntityPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class VirtualSpreadEntityModule_ProvideVirtualSpreadEntityPresenterFactory(module: VirtualSpreadEntityModule, val virtualSpreadEntityInteractor: h_2) : c {
  override fun get(): Any =
      VirtualSpreadEntityPresenter(virtualSpreadEntityInteractor.get() as
      VirtualSpreadEntityInteractor)
}
