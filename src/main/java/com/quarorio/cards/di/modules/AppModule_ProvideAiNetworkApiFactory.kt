/*
 * Turns a Gson and an OkHttpClient into a Retrofit-backed AiNetworkApi. Every get() builds a fresh
 * Retrofit instance and a fresh interface proxy, and the result is the network API that
 * AiService.Base wraps.
 */
package com.quarorio.cards.di.modules

import retrofit2.Retrofit.Builder as b0_2

import retrofit2.converter.gson.GsonConverterFactory as a_2

import com.quarorio.cards.data.retrofit.AiNetworkApi
import com.quarorio.cards.data.retrofit.exception.ResultAdapterFactory
import com.google.gson.Gson

import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

import okhttp3.OkHttpClient

public class AppModule_ProvideAiNetworkApiFactory(
    public val module: AppModule,
    public val gsonProvider: h_2<Gson>,
    public val okHttpClientProvider: h_2<OkHttpClient>,
) : c<AiNetworkApi> {
    public override fun get(): AiNetworkApi {
        val gson = gsonProvider.get()
        val okHttpClient = okHttpClientProvider.get()
        // API client over the given OkHttp client, with result adapting and Gson conversion
        val builder = b0_2()
        // Being added, ResultAdapterFactory is consulted before Retrofit's built-in call adapters,
        // so it gets the first chance to adapt each AiNetworkApi method's return type.
        builder.addCallAdapterFactory(ResultAdapterFactory())
        val converterFactory = a_2.create(gson)
        builder.addConverterFactory(converterFactory)
        // The cards.backend.url system property overrides the address. When the property is unset,
        // getProperty returns null and the built-in address is used. Retrofit rejects a base URL
        // whose path does not end in a slash, so an override must keep the trailing slash.
        builder.baseUrl(System.getProperty("cards.backend.url") ?: "https://api.service.example/")
        builder.callFactory(okHttpClient)
        // create() checks that AiNetworkApi is an interface and returns a proxy. Method
        // annotations are parsed on first call, so a bad annotation fails then, not here.
        return builder.build().create(AiNetworkApi::class.java)
    }
}
