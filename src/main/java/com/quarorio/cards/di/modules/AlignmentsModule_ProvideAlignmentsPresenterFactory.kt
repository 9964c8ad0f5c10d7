/*
 * Builds a new AlignmentsPresenter per get() from the AlignmentsInteractor provider. This is the
 * last step of the chain running from provider to gateway to use case to presenter.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.AlignmentsInteractor
import com.quarorio.cards.presentation.presenters.AlignmentsPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AlignmentsModule_ProvideAlignmentsPresenterFactory(
    module: AlignmentsModule,
    public val alignmentsInteractorProvider: h_2<AlignmentsInteractor>,
) : c<AlignmentsPresenter> {
    public override fun get(): AlignmentsPresenter = AlignmentsPresenter(
            alignmentsInteractorProvider.get(),
        )
}
