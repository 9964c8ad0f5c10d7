/*
 * Dagger factory for OkHttpClient. get gathers a Context, the Config and an
 * AuthorizationInterceptor from three providers and hands them to TwoFaModule.provideHttpClient,
 * returning the client only if it is not null.
 */
package ru.evtatia.sdk.two_fa.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor;

public final class TwoFaModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider contextProvider;
    private final Provider configProvider;
    private final Provider interceptorProvider;
    private final TwoFaModule module;

    /**
     * Providers are positional: context first, then config, then interceptor. Because they are raw
     * types, passing them in another order still compiles but makes get fail with
     * ClassCastException.
     */
    public TwoFaModule_ProvideHttpClientFactory(TwoFaModule twoFaModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = twoFaModule;
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.interceptorProvider = provider3;
    }

    /**
     * create takes the providers in the same order as the constructor and only forwards them to
     * it.
     */
    public static TwoFaModule_ProvideHttpClientFactory create(TwoFaModule twoFaModule, Provider provider, Provider provider2, Provider provider3) {
        return new TwoFaModule_ProvideHttpClientFactory(twoFaModule, provider, provider2, provider3);
    }

    public static OkHttpClient provideHttpClient(TwoFaModule twoFaModule, Context context, Config config, AuthorizationInterceptor authorizationInterceptor) {
        OkHttpClient okHttpClientProvideHttpClient = twoFaModule.provideHttpClient(context, config, authorizationInterceptor);
        // Throws NullPointerException when the module yields null, so a null client is never
        // returned.
        Preconditions.checkNotNullFromProvides(okHttpClientProvideHttpClient);
        return okHttpClientProvideHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // All three providers are read on every call and the module is asked again each time, with
        // no caching in this factory. Reuse of one client depends on the module or on scoping done
        // elsewhere.
        return provideHttpClient(this.module, (Context) this.contextProvider.get(), (Config) this.configProvider.get(), (AuthorizationInterceptor) this.interceptorProvider.get());
    }
}
