package com.quarorio.cards.data.workers;

import com.quarorio.cards.domain.repositories.SubscriptionRepository;

import n0.c;
import n0.h_2;

/**
 * Provider that builds a CancelSubscriptionWorker.Factory around whatever repositoryProvider
 * supplies.
 */
public final class CancelSubscriptionWorker_Factory_Factory implements c {

    public final h_2 repositoryProvider;

    public CancelSubscriptionWorker_Factory_Factory(h_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider yields anything other than a
        // SubscriptionRepository.
        SubscriptionRepository repository = (SubscriptionRepository) repositoryProvider.get();
        // A new Factory is built on every get(); sharing depends on repositoryProvider.
        return new CancelSubscriptionWorker.Factory(repository);
    }
}
