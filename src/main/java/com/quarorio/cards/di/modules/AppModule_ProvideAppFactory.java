package com.quarorio.cards.di.modules;

import n0.c;

public final class AppModule_ProvideAppFactory implements c {
    public final AppModule module;

    public AppModule_ProvideAppFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // A null module throws NullPointerException on this field access, so no explicit check is
        // needed.
        return module.app;
    }
}
