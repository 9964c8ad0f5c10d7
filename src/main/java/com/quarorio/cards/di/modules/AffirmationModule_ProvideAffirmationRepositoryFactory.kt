/*
 * Answers requests for the AffirmationRepository interface with an AffirmationGateway built over
 * MutableCardsProvider, CardsProvider, CheckingContentProvider and LimitManager. Each get() pulls
 * one value from each of the four providers and builds a new gateway. Callers only ever see the
 * interface type.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.MutableCardsProvider
import com.quarorio.cards.data.repositories.AffirmationGateway
import com.quarorio.cards.domain.repositories.AffirmationRepository
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AffirmationModule_ProvideAffirmationRepositoryFactory(
    module: AffirmationModule,
    public val mutableCardsProvider: h_2<MutableCardsProvider>,
    public val cardsProvider: h_2<CardsProvider>,
    public val checkingContentProvider: h_2<CheckingContentProvider>,
    public val limitManagerProvider: h_2<LimitManager>,
) : c<AffirmationRepository> {
    /**
     * Arguments go by position in the gateway's constructor order, with the LimitManager last.
     * AiGateway takes its LimitManager second, so copying one call into the other needs
     * reordering.
     */
    override fun get(): AffirmationRepository = AffirmationGateway(
            mutableCardsProvider.get(),
            cardsProvider.get(),
            checkingContentProvider.get(),
            limitManagerProvider.get(),
        )
}
