/*
 * Creates a ProfileInfoPresenter on each get call from the ProfileInfoInteractor returned by the
 * stored provider. That provider is consulted on every call instead of once at construction.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.ProfileInfoInteractor
import com.quarorio.cards.presentation.presenters.ProfileInfoPresenter
import dagger.internal.Factory
import dagger.internal.Provider

public class ProfileInfoModule_ProvideProfileInfoPresenterFactory(module: ProfileInfoModule,
    profileInfoInteractor: Provider<ProfileInfoInteractor>) : Factory<Any> {
  public val profileInfoInteractor: Provider<ProfileInfoInteractor>

  public override fun `get`(): Any {
    val builtIn: ProfileInfoInteractor = profileInfoInteractor.get()
    return ProfileInfoPresenter(builtIn)
  }

  init {
    this.profileInfoInteractor = profileInfoInteractor
  }
}
