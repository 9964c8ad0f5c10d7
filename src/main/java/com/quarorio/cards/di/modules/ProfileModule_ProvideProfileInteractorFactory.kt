/*
 * Builds a ProfileUseCase from the ProfileRepository the stored provider yields. Each get call
 * resolves that repository and creates a new use case.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.ProfileRepository
import com.quarorio.cards.domain.usecases.ProfileUseCase
import dagger.internal.Factory
import dagger.internal.Provider

public class ProfileModule_ProvideProfileInteractorFactory(
  module: ProfileModule,
  profileRepository: Provider<ProfileRepository>,
) : Factory<Any> {
  public val profileRepository: Provider<ProfileRepository>

  public override fun `get`(): Any {
    val builtIn: ProfileRepository = profileRepository.get()
    return ProfileUseCase(builtIn)
  }

  init {
    this.profileRepository = profileRepository
  }
}
