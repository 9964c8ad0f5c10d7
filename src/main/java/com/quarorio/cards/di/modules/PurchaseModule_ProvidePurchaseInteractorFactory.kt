/*
 * Assembles a PurchaseUseCase from four repositories, each fetched from its own source when get()
 * is called. The factory keeps no instance, so every call constructs a new PurchaseUseCase.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.AccessRepository
import com.quarorio.cards.domain.repositories.CheckingRepository
import com.quarorio.cards.domain.repositories.SchemaRepository
import com.quarorio.cards.domain.repositories.SubscriptionRepository
import com.quarorio.cards.domain.usecases.PurchaseUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class PurchaseModule_ProvidePurchaseInteractorFactory(
    module: PurchaseModule,
    private val accessRepositorySource: h_2,
    private val schemaRepositorySource: h_2,
    private val subscriptionRepositorySource: h_2,
    private val checkingRepositorySource: h_2
) : c {
    override fun get(): PurchaseUseCase {
        // Each source must return the repository type named in its cast, or that cast throws
        // before any later source is queried.
        val accessRepository = accessRepositorySource.get() as AccessRepository
        val schemaRepository = schemaRepositorySource.get() as SchemaRepository
        val subscriptionRepository = subscriptionRepositorySource.get() as SubscriptionRepository
        val checkingRepository = checkingRepositorySource.get() as CheckingRepository
        // Arguments follow the constructor's order: access, schema, subscription, checking. All
        // four sources share one parameter type, so swapping two of them compiles but fails at a
        // cast.
        return PurchaseUseCase(
            accessRepository, schemaRepository,
            subscriptionRepository, checkingRepository
        )
    }
}
