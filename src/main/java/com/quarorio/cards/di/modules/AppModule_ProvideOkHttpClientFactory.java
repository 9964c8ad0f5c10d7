/*
 * Builds a new OkHttpClient on every get() call for Dagger, logging full request and response
 * bodies and retrying failed connections.
 */
package com.quarorio.cards.di.modules;

import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientFactory implements Factory {

    public final AppModule module;

    public AppModule_ProvideOkHttpClientFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // throws if the module is null
        module.getClass();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // With the SECONDS unit above, opening a connection may take up to 30 seconds but each
        // read only 15; retryOnConnectionFailure lets OkHttp try a failed connection again before
        // the call fails.
        OkHttpClient client = builder.connectTimeout(30L, unit).readTimeout(15L, unit).retryOnConnectionFailure(true)
                .addInterceptor(logging).build();
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
