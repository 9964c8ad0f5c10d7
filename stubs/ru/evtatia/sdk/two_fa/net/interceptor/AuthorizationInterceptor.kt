/*
 * Stand-in for the two-factor SDK's authorisation interceptor (the SDK can't be had): signs each
 * request of the two-factor API with the host's token.
 */
package ru.evtatia.sdk.two_fa.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import ru.evtatia.sdk.two_fa.Config

class AuthorizationInterceptor(private val config: Config) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Bearer ${config.accessToken}")
                .build()
        )
}
