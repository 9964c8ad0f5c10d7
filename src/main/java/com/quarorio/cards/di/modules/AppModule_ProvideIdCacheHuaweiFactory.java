package com.quarorio.cards.di.modules;

import n0.c;

public final class AppModule_ProvideIdCacheHuaweiFactory implements c {
    @Override
    public final Object get() {
        throw null;
    }
}
