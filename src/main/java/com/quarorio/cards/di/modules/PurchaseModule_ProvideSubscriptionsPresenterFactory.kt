/*
 * Creates a SubscriptionsPresenter on each get() call from two repositories, the plural
 * SubscriptionsRepository and the singular SubscriptionRepository, each drawn from its own source.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.SubscriptionRepository
import com.quarorio.cards.domain.repositories.SubscriptionsRepository
import com.quarorio.cards.presentation.presenters.SubscriptionsPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class PurchaseModule_ProvideSubscriptionsPresenterFactory(
    module: PurchaseModule,
    private val repositorySource: h_2,
    private val subscriptionRepositorySource: h_2
) : c {
    override fun get(): SubscriptionsPresenter {
        // The two sources share one parameter type, so only these casts catch a source passed in
        // the wrong constructor slot.
        val repository = repositorySource.get() as SubscriptionsRepository
        val subscriptionRepository = subscriptionRepositorySource.get() as SubscriptionRepository
        return SubscriptionsPresenter(repository, subscriptionRepository)
    }
}
