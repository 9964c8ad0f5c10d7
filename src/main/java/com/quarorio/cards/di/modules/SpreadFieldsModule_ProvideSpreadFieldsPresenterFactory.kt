/*
 * Each get call fetches the value from spreadFieldsInteractor, casts it to SpreadFieldsInteractor
 * and wraps it in a new SpreadFieldsPresenter. This factory keeps no copy between calls.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.SpreadFieldsInteractor
import com.quarorio.cards.presentation.presenters.SpreadFieldsPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SpreadFieldsModule_ProvideSpreadFieldsPresenterFactory(module: SpreadFieldsModule, val spreadFieldsInteractor: h_2) : c {
  override fun get(): Any = SpreadFieldsPresenter(spreadFieldsInteractor.get() as
      SpreadFieldsInteractor)
}
