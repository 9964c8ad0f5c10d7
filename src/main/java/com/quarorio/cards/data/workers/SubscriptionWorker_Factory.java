package com.quarorio.cards.data.workers;

import n0.c;

public final class SubscriptionWorker_Factory implements c {

    @Override
    public final Object get() {
        throw null;
    }
}
