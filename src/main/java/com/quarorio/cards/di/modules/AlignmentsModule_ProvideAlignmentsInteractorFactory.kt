/*
 * Satisfies AlignmentsInteractor with an AlignmentsUseCase over the alignments repository,
 * building a new use case on each get(). The presenter factory therefore asks for the interactor
 * interface, not the use-case class.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.AlignmentsInteractor
import com.quarorio.cards.domain.repositories.AlignmentsRepository
import com.quarorio.cards.domain.usecases.AlignmentsUseCase
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AlignmentsModule_ProvideAlignmentsInteractorFactory(
    module: AlignmentsModule,
    public val alignmentsRepositoryProvider: h_2<AlignmentsRepository>,
) : c<AlignmentsInteractor> {
    public override fun get(): AlignmentsInteractor = AlignmentsUseCase(
            alignmentsRepositoryProvider.get(),
        )
}
