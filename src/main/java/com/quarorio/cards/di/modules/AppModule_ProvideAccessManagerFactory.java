/*
 * Hands Dagger the shared AccessManager.Base singleton, so every get() call returns the same
 * object rather than building one.
 */
package com.quarorio.cards.di.modules;

import com.quarorio.cards.core.managers.AccessManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideAccessManagerFactory implements Factory {

    public final AppModule module;

    public AppModule_ProvideAccessManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // throws if the module is null
        this.module.getClass();
        AccessManager.Base accessManager = AccessManager.Base.INSTANCE;
        // Dagger's check throws NullPointerException if INSTANCE were null, so injection never
        // receives null here.
        Preconditions.checkNotNullFromProvides(accessManager);
        return accessManager;
    }
}
