package com.quarorio.cards.data

import android.content.Context
import backend.BackendServer
import com.google.gson.Gson
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.MainResponseManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.providers.AuthProviderImpl
import com.quarorio.cards.data.providers.RegistrationProviderImpl
import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.data.retrofit.RegistrationService
import com.quarorio.cards.data.retrofit.TokenReceiverService
import com.quarorio.cards.domain.entities.LoginRequestEntity
import com.quarorio.cards.domain.entities.UserEntity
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

    /** Registers a reader through the app's registration provider: null when the server accepts, else its message. */
    suspend fun register(context: Context, session: SessionManager, email: String): String? =
        RegistrationProviderImpl(RegistrationService(session, networkApi, ResourceManager.Base(context)), MainResponseManager(context))
            .registration(UserEntity("userId", "Ann", null, null, null, null, null, email, "+70000000000", PASSWORD,
                ArrayList(), ArrayList(), HashMap(), null))

    /** Signs in through the app's auth provider, which stores the session tokens. */
    suspend fun signIn(session: SessionManager, email: String, password: String = PASSWORD) =
        AuthProviderImpl(TokenReceiverService(networkApi, session)).login(LoginRequestEntity(email, password))

    companion object {
        const val PASSWORD = "secret-pass"
    }
}
