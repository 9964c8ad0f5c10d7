package com.quarorio.cards.data.workers;

import n0.c;

public final class VerifySubscriptionWorker_Factory implements c {

    @Override
    public final Object get() {
        throw null;
    }
}
