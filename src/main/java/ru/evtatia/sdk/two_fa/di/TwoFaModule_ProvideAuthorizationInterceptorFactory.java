/*
 * Dagger factory for AuthorizationInterceptor. get reads the Config from the provider given at
 * construction and hands it to TwoFaModule.provideAuthorizationInterceptor, then returns whatever
 * that method gives back.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor;

public final class TwoFaModule_ProvideAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
    private final Provider configProvider;
    private final TwoFaModule module;

    public TwoFaModule_ProvideAuthorizationInterceptorFactory(TwoFaModule twoFaModule, Provider provider) {
        this.module = twoFaModule;
        this.configProvider = provider;
    }

    /**
     * create only wraps the constructor; the module and config provider are fixed for the
     * factory's life.
     */
    public static TwoFaModule_ProvideAuthorizationInterceptorFactory create(TwoFaModule twoFaModule, Provider provider) {
        return new TwoFaModule_ProvideAuthorizationInterceptorFactory(twoFaModule, provider);
    }

    public static AuthorizationInterceptor provideAuthorizationInterceptor(TwoFaModule twoFaModule, Config config) {
        // Unlike the sibling factories, the module's result is returned without passing through
        // Preconditions.checkNotNullFromProvides.
        return twoFaModule.provideAuthorizationInterceptor(config);
    }

    @Override
    public AuthorizationInterceptor get() {
        // Each call reads the config provider and asks the module again, with no caching here. The
        // cast fails with ClassCastException if the raw provider supplies something other than a
        // Config.
        return provideAuthorizationInterceptor(this.module, (Config) this.configProvider.get());
    }
}
