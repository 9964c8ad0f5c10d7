/*
 * Builds a new Retrofit-backed PayNetworkApi on each get() call. It uses the same call adapter,
 * converter and OkHttpClient setup as the NetworkApi factory, but has a different default host.
 */
package com.quarorio.cards.di.modules

import retrofit2.Retrofit.Builder as RetrofitBuilder
import retrofit2.converter.gson.GsonConverterFactory as LoadState
import com.quarorio.cards.data.retrofit.PayNetworkApi
import com.quarorio.cards.data.retrofit.exception.ResultAdapterFactory
import com.google.gson.Gson
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider
import okhttp3.OkHttpClient

public class AppModule_ProvidePayNetworkApiFactory(
  public val module: AppModule,
  public val gson: Dependency<Gson>,
  public val okHttpClient: Dependency<OkHttpClient>,
) : Provider<PayNetworkApi> {
  public override fun `get`(): PayNetworkApi {
    val gson: Gson = gson.get()
    val okHttpClient: OkHttpClient = okHttpClient.get()
    val builder: RetrofitBuilder = RetrofitBuilder()
    builder.addCallAdapterFactory(ResultAdapterFactory())
    val converterFactory: LoadState = LoadState.create(gson)
    builder.addConverterFactory(converterFactory)
    // This reads the same cards.backend.url property as the NetworkApi factory, so setting it
    // sends both APIs to one base URL. The default host applies only when the property is unset.
    builder.baseUrl(System.getProperty("cards.backend.url") ?: "https://pay.p.service.example/")
    builder.callFactory(okHttpClient)
    val retrofitService: PayNetworkApi = builder.build().create(PayNetworkApi::class.java)
    return retrofitService
  }
}
