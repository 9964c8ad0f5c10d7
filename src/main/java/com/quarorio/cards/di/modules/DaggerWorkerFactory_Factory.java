package com.quarorio.cards.di.modules;

import n0.c;

public final class DaggerWorkerFactory_Factory implements c {

    @Override
    public final Object get() {
        throw null;
    }
}
