/*
 * Supplies AiPresenter, which pairs an AiRepository with an AccessRepository. Each get() reads
 * both providers, the AI repository first, and constructs a new presenter. The AccessRepository
 * type is the one the app module's access-repository factory returns.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.AccessRepository
import com.quarorio.cards.domain.repositories.AiRepository
import com.quarorio.cards.presentation.presenters.AiPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AiModule_ProvidePresenterFactory(
    module: AiModule,
    public val repositoryProvider: h_2<AiRepository>,
    public val accessRepositoryProvider: h_2<AccessRepository>,
) : c<AiPresenter> {
    override fun get(): AiPresenter = AiPresenter(
            repositoryProvider.get(),
            accessRepositoryProvider.get(),
        )
}
