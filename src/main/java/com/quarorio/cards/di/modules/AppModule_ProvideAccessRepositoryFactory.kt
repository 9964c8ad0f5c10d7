/*
 * Builds AccessRepository.Base from an AccessService and an AttemptsProvider, making a new
 * instance per get(). The AiPresenter factory consumes the resulting AccessRepository.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.AttemptsProvider
import com.quarorio.cards.data.retrofit.AccessService
import com.quarorio.cards.domain.repositories.AccessRepository
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideAccessRepositoryFactory(
    public val module: AppModule,
    public val accessServiceProvider: h_2<AccessService>,
    public val attemptsProvider: h_2<AttemptsProvider>,
) : c<AccessRepository> {
    public override fun get(): AccessRepository = AccessRepository.Base(
            accessServiceProvider.get(),
            attemptsProvider.get(),
        )
}
