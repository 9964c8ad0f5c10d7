/*
 * Implements Dagger's Factory contract with a single no-argument get() method.
 */
package com.quarorio.cards.data.workers;

import dagger.internal.Factory;

public final class CancelSubscriptionWorker_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
