/*
 * Dagger factory for Class2faApi. get reads the Config and an OkHttpClient from two providers and
 * has TwoFaModule.provideTwoFaApi build the api from them, returning it only if it is not null.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.api.Class2faApi;

public final class TwoFaModule_ProvideTwoFaApiFactory implements Factory<Class2faApi> {
    private final Provider configProvider;
    private final Provider httpClientProvider;
    private final TwoFaModule module;

    /**
     * Providers are positional, config first and then the HTTP client; swapping them still
     * compiles with raw types but fails at the casts in get.
     */
    public TwoFaModule_ProvideTwoFaApiFactory(TwoFaModule twoFaModule, Provider provider, Provider provider2) {
        this.module = twoFaModule;
        this.configProvider = provider;
        this.httpClientProvider = provider2;
    }

    public static TwoFaModule_ProvideTwoFaApiFactory create(TwoFaModule twoFaModule, Provider provider, Provider provider2) {
        return new TwoFaModule_ProvideTwoFaApiFactory(twoFaModule, provider, provider2);
    }

    public static Class2faApi provideTwoFaApi(TwoFaModule twoFaModule, Config config, OkHttpClient okHttpClient) {
        Class2faApi class2faApiProvideTwoFaApi = twoFaModule.provideTwoFaApi(config, okHttpClient);
        // Throws NullPointerException if the module returned null, so a null api is never handed
        // out.
        Preconditions.checkNotNullFromProvides(class2faApiProvideTwoFaApi);
        return class2faApiProvideTwoFaApi;
    }

    @Override
    public Class2faApi get() {
        // Both providers are read and the module is invoked on every call, with no caching in this
        // factory.
        return provideTwoFaApi(this.module, (Config) this.configProvider.get(), (OkHttpClient) this.httpClientProvider.get());
    }
}
