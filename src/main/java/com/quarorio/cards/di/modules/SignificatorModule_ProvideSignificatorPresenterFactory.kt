/*
 * Wraps the value from significatorInteractor in a new SignificatorPresenter on each get call,
 * after casting it to SignificatorInteractor. The presenter is handed back typed only as Any.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.SignificatorInteractor
import com.quarorio.cards.presentation.presenters.SignificatorPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SignificatorModule_ProvideSignificatorPresenterFactory(module: SignificatorModule, val significatorInteractor: h_2) : c {
  override fun get(): Any = SignificatorPresenter(significatorInteractor.get() as
      SignificatorInteractor)
}
