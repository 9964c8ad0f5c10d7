/*
 * Supplies Dagger a fixed preference key string, returning the same literal on every get() call
 * whatever the module holds.
 */
package com.quarorio.cards.di.modules;

import dagger.internal.Factory;

public final class AppModule_ProvideTimePrefKeyFactory implements Factory {
    public final AppModule module;

    public AppModule_ProvideTimePrefKeyFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // throws if the module is null
        module.getClass();
        return "stringPreferenceKey";
    }
}
