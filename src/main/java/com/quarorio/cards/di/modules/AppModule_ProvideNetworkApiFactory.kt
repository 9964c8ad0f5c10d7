/*
 * Builds a new Retrofit-backed NetworkApi on every get() call, combining the injected Gson and
 * OkHttpClient in one builder.
 */
package com.quarorio.cards.di.modules

import retrofit2.Retrofit.Builder as RetrofitBuilder
import retrofit2.converter.gson.GsonConverterFactory as LoadState
import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.data.retrofit.exception.ResultAdapterFactory
import com.google.gson.Gson
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider
import okhttp3.OkHttpClient

public class AppModule_ProvideNetworkApiFactory(
  public val module: AppModule,
  public val gson: Dependency<Gson>,
  public val okHttpClient: Dependency<OkHttpClient>,
) : Provider<NetworkApi> {
  public override fun `get`(): NetworkApi {
    val gson: Gson = gson.get()
    val okHttpClient: OkHttpClient = okHttpClient.get()
    val builder: RetrofitBuilder = RetrofitBuilder()
    // Added call adapters are consulted before Retrofit's built-in ones, so ResultAdapterFactory
    // gets first chance at each NetworkApi return type.
    builder.addCallAdapterFactory(ResultAdapterFactory())
    val converterFactory: LoadState = LoadState.create(gson)
    builder.addConverterFactory(converterFactory)
    // A set cards.backend.url property overrides the default, and its path must end in a slash or
    // baseUrl throws.
    builder.baseUrl(System.getProperty("cards.backend.url") ?: "https://p.service.example/")
    builder.callFactory(okHttpClient)
    val retrofitService: NetworkApi = builder.build().create(NetworkApi::class.java)
    return retrofitService
  }
}
