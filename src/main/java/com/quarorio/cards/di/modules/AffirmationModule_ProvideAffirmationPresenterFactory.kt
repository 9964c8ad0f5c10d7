/*
 * Builds an AffirmationPresenter from whatever AffirmationRepository its Dagger provider yields.
 * The provider is read afresh on every get() call, and each call constructs a new presenter.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.AffirmationRepository
import com.quarorio.cards.presentation.presenters.AffirmationPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AffirmationModule_ProvideAffirmationPresenterFactory(
    module: AffirmationModule,
    public val repositoryProvider: h_2<AffirmationRepository>,
) : c<AffirmationPresenter> {
    override fun get(): AffirmationPresenter = AffirmationPresenter(
            repositoryProvider.get(),
        )
}
