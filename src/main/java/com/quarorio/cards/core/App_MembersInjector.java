/*
 * Dagger members injector for App: the constructor keeps a provider of DaggerWorkerFactory, and
 * each injectMembers call assigns that provider's get() result to the instance's
 * customWorkerFactory field.
 */
package com.quarorio.cards.core;

public final class App_MembersInjector implements dagger.MembersInjector<App> {
    private final dagger.internal.Provider<com.quarorio.cards.di.modules.DaggerWorkerFactory> customWorkerFactoryProvider;

    public App_MembersInjector(dagger.internal.Provider<com.quarorio.cards.di.modules.DaggerWorkerFactory> customWorkerFactoryProvider) {
        this.customWorkerFactoryProvider = customWorkerFactoryProvider;
    }

    @Override
    public void injectMembers(App instance) {
        instance.customWorkerFactory = customWorkerFactoryProvider.get();
    }
}
