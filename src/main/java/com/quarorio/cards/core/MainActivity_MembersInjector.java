/*
 * Dagger members injector for MainActivity: it keeps providers for App and SessionManager and,
 * when injectMembers runs, sets the activity's app and sessionManager fields from them.
 */
package com.quarorio.cards.core;

public final class MainActivity_MembersInjector implements dagger.MembersInjector<MainActivity> {
    private final dagger.internal.Provider<App> appProvider;

    private final dagger.internal.Provider<com.quarorio.cards.core.managers.SessionManager> sessionManagerProvider;

    public MainActivity_MembersInjector(dagger.internal.Provider<App> appProvider,
            dagger.internal.Provider<com.quarorio.cards.core.managers.SessionManager> sessionManagerProvider) {
        this.appProvider = appProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Providers are queried only here, at injection time, not when the injector is built; the
        // fields must be non-private for this direct assignment.
        instance.app = appProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
    }
}
