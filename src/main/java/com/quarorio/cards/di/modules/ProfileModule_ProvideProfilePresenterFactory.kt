/*
 * Creates a ProfilePresenter on each get call from the ProfileInteractor returned by the stored
 * provider at call time, and returns it typed as Any.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.ProfileInteractor
import com.quarorio.cards.presentation.presenters.ProfilePresenter
import dagger.internal.Factory
import dagger.internal.Provider

public class ProfileModule_ProvideProfilePresenterFactory(
  module: ProfileModule,
  profileInteractor: Provider<ProfileInteractor>,
) : Factory<Any> {
  public val profileInteractor: Provider<ProfileInteractor>

  public override fun `get`(): Any {
    val builtIn: ProfileInteractor = profileInteractor.get()
    return ProfilePresenter(builtIn)
  }

  init {
    this.profileInteractor = profileInteractor
  }
}
