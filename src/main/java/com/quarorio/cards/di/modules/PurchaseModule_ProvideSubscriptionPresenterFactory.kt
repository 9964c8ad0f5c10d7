/*
 * Creates a SubscriptionPresenter on each get() call from a SubscriptionRepository and a
 * ForegroundServiceWrapper, each fetched from its own source.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.ForegroundServiceWrapper
import com.quarorio.cards.domain.repositories.SubscriptionRepository
import com.quarorio.cards.presentation.presenters.SubscriptionPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class PurchaseModule_ProvideSubscriptionPresenterFactory(
    module: PurchaseModule,
    private val repositorySource: h_2,
    private val foregroundServiceWrapperSource: h_2
) : c {
    override fun get(): SubscriptionPresenter {
        // The repository is fetched and cast before the wrapper, so a wrong repository type fails
        // without the wrapper source ever being queried.
        val repository = repositorySource.get() as SubscriptionRepository
        val foregroundServiceWrapper = foregroundServiceWrapperSource.get() as ForegroundServiceWrapper
        return SubscriptionPresenter(repository, foregroundServiceWrapper)
    }
}
