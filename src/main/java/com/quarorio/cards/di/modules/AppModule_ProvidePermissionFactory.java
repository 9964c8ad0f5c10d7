package com.quarorio.cards.di.modules;

import dagger.internal.Factory;

public final class AppModule_ProvidePermissionFactory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
