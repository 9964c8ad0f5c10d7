package ru.evtatia.sdk.two_fa.di;

import f3.b;

import n0.c;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.api.Class2faApi;

/**
 * Builds the API from the module. Config and client are fetched from their providers on each get()
 * call.
 */
public final class TwoFaModule_ProvideTwoFaApiFactory implements c {
    private final C0.a_2 configProvider;
    private final C0.a_2 httpClientProvider;
    private final TwoFaModule module;

    /**
     * The config provider comes first and the HTTP client provider second. Swapping them makes
     * get() throw ClassCastException.
     */
    public TwoFaModule_ProvideTwoFaApiFactory(TwoFaModule twoFaModule, C0.a_2 provider, C0.a_2 provider2) {
        this.module = twoFaModule;
        this.configProvider = provider;
        this.httpClientProvider = provider2;
    }

    public static TwoFaModule_ProvideTwoFaApiFactory create(TwoFaModule twoFaModule, C0.a_2 provider, C0.a_2 provider2) {
        return new TwoFaModule_ProvideTwoFaApiFactory(twoFaModule, provider, provider2);
    }

    /**
     * The static form lets callers pass config and client directly, bypassing the providers.
     */
    public static Class2faApi provideTwoFaApi(TwoFaModule twoFaModule, Config config, OkHttpClient okHttpClient) {
        Class2faApi class2faApiProvideTwoFaApi = twoFaModule.provideTwoFaApi(config, okHttpClient);
        b.q(class2faApiProvideTwoFaApi);
        return class2faApiProvideTwoFaApi;
    }

    @Override
    public Class2faApi get() {
        return provideTwoFaApi(this.module, (Config) this.configProvider.get(), (OkHttpClient) this.httpClientProvider.get());
    }
}
