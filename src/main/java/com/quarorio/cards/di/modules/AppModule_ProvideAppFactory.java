/*
 * Gives Dagger the app value held on the AppModule, returning that same field on every get() call.
 */
package com.quarorio.cards.di.modules;

import dagger.internal.Factory;

public final class AppModule_ProvideAppFactory implements Factory {
    public final AppModule module;

    public AppModule_ProvideAppFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.app;
    }
}
