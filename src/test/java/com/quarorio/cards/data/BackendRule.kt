package com.quarorio.cards.data

import backend.BackendServer
import com.google.gson.Gson
import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.data.retrofit.exception.ResultAdapterFactory
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Starts the replacement backend on a free local port and builds the app's API against it, as AppModule does. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer
    lateinit var url: String

    override fun before() {
        server = BackendServer.start(0)
        url = "http://127.0.0.1:${server.port()}/"
        System.setProperty("cards.backend.url", url)
    }

    override fun after() {
        System.clearProperty("cards.backend.url")
        server.stop()
    }

    fun <T> api(type: Class<T>): T = Retrofit.Builder()
        .addCallAdapterFactory(ResultAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .baseUrl(url)
        .build()
        .create(type)

    val networkApi: NetworkApi get() = api(NetworkApi::class.java)
}
