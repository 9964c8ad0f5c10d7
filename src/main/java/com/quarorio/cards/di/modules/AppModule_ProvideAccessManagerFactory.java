package com.quarorio.cards.di.modules;

import com.quarorio.cards.core.managers.AccessManager;

import f3.b;

import n0.c;

public final class AppModule_ProvideAccessManagerFactory implements c {

    public final AppModule module;

    public AppModule_ProvideAccessManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // throws if the module is null
        this.module.getClass();
        // Every call returns the one shared INSTANCE, so all callers see the same AccessManager.
        AccessManager.Base accessManager = AccessManager.Base.INSTANCE;
        b.q(accessManager);
        return accessManager;
    }
}
