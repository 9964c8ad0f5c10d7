/*
 * Supplies SubscriptionWorker.Factory objects to Dagger, building a new one on every get() call
 * around a repository taken from the injected provider.
 */
package com.quarorio.cards.data.workers;

import com.quarorio.cards.domain.repositories.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionWorker_Factory_Factory implements Factory {

    public final Provider repositoryProvider;

    public SubscriptionWorker_Factory_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The raw provider's value is cast here; any other type throws ClassCastException.
        SubscriptionRepository repository = (SubscriptionRepository) repositoryProvider.get();
        return new SubscriptionWorker.Factory(repository);
    }
}
