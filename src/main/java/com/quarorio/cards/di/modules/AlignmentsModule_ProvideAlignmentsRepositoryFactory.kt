/*
 * Binds AlignmentsRepository to an AlignmentsGateway over an AlignmentsProvider and a
 * CheckingContentProvider. A new gateway is built per get().
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.AlignmentsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.repositories.AlignmentsGateway
import com.quarorio.cards.domain.repositories.AlignmentsRepository
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AlignmentsModule_ProvideAlignmentsRepositoryFactory(
    module: AlignmentsModule,
    public val alignmentsProvider: h_2<AlignmentsProvider>,
    public val checkingContentProvider: h_2<CheckingContentProvider>,
) : c<AlignmentsRepository> {
    /**
     * The AlignmentsProvider is the interface type the app module exposes, backed there by
     * AlignmentsProviderImpl over SchemaDatabase.
     */
    override fun get(): AlignmentsRepository = AlignmentsGateway(
            alignmentsProvider.get(),
            checkingContentProvider.get(),
        )
}
