/*
 * Builds a new OkHttpClient on every get() call for Dagger, with equal connect and read timeouts
 * and an interceptor that logs full request and response bodies.
 */
package com.quarorio.cards.di.modules;

import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientAiFactory implements Factory {

    public final AppModule module;

    public AppModule_ProvideOkHttpClientAiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // throws if the module is null
        module.getClass();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY is OkHttp's most detailed logging level, covering headers and bodies of each call.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Both limits use the SECONDS unit above, so each timeout is 33 seconds.
        OkHttpClient client = builder.connectTimeout(33L, unit).readTimeout(33L, unit)
                .addInterceptor(interceptor).build();
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
