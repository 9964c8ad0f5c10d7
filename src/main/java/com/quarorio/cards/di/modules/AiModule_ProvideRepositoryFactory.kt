/*
 * Binds AiRepository to a new AiGateway on every get(). The gateway joins CardsProvider,
 * LimitManager, CheckingContentProvider and AiService.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.repositories.AiGateway
import com.quarorio.cards.data.retrofit.AiService
import com.quarorio.cards.domain.repositories.AiRepository
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AiModule_ProvideRepositoryFactory(
    module: AiModule,
    public val cardsProvider: h_2<CardsProvider>,
    public val limitManagerProvider: h_2<LimitManager>,
    public val checkingContentProvider: h_2<CheckingContentProvider>,
    public val aiServiceProvider: h_2<AiService>,
) : c<AiRepository> {
    /**
     * Providers are read in this order and passed by position. The AiService argument is where the
     * Retrofit-built AiNetworkApi, wrapped by AiService.Base, reaches the repository layer.
     */
    override fun get(): AiRepository = AiGateway(
            cardsProvider.get(),
            limitManagerProvider.get(),
            checkingContentProvider.get(),
            aiServiceProvider.get(),
        )
}
