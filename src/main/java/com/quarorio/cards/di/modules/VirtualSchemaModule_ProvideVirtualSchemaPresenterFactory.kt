/*
 * On each get call, takes the value from virtualSchemaInteractor, casts it to
 * VirtualSchemaInteractor and wraps it in a new VirtualSchemaPresenter, returned to the caller as
 * Any.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.VirtualSchemaInteractor
import com.quarorio.cards.presentation.presenters.VirtualSchemaPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class VirtualSchemaModule_ProvideVirtualSchemaPresenterFactory(module: VirtualSchemaModule, val virtualSchemaInteractor: h_2) : c {
  override fun get(): Any = VirtualSchemaPresenter(virtualSchemaInteractor.get() as
      VirtualSchemaInteractor)
}
