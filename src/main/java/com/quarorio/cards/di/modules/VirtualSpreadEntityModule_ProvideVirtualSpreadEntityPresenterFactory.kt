package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.VirtualSpreadEntityInteractor
import com.quarorio.cards.presentation.presenters.VirtualSpreadEntityPresenter
import n0.c
import n0.h_2

class VirtualSpreadEntityModule_ProvideVirtualSpreadEntityPresenterFactory(module: VirtualSpreadEntityModule, val virtualSpreadEntityInteractor: h_2) : c {
  /**
   * Each call creates a new presenter; a supplied object of the wrong type throws
   * ClassCastException.
   */
  override fun get(): Any =
      VirtualSpreadEntityPresenter(virtualSpreadEntityInteractor.get() as
      VirtualSpreadEntityInteractor)
}
