/*
 * Builds a ProfileInfoUseCase from two repositories, a ProfileInfoRepository and a
 * ProfileRepository. Each is kept as a Provider and resolved only when get is called.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.ProfileInfoRepository
import com.quarorio.cards.domain.repositories.ProfileRepository
import com.quarorio.cards.domain.usecases.ProfileInfoUseCase
import dagger.internal.Factory
import dagger.internal.Provider

public class ProfileInfoModule_ProvideProfileInfoInteractorFactory(
  module: ProfileInfoModule,
  profileInfoRepository: Provider<ProfileInfoRepository>,
  profileRepository: Provider<ProfileRepository>,
) : Factory<Any> {
  public val profileInfoRepository: Provider<ProfileInfoRepository>

  public val profileRepository: Provider<ProfileRepository>

  /**
   * The info repository is fetched first and the profile repository second, matching the use
   * case's parameter order. Every call returns a new use case.
   */
  public override fun `get`(): Any {
    val builtIn: ProfileInfoRepository = profileInfoRepository.get()
    val builtIn2: ProfileRepository = profileRepository.get()
    return ProfileInfoUseCase(builtIn, builtIn2)
  }

  init {
    this.profileInfoRepository = profileInfoRepository
    this.profileRepository = profileRepository
  }
}
