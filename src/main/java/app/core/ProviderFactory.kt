/*
 * Dagger factory that builds one of five objects from two injected providers, chosen by the type
 * passed to the constructor. Every get() resolves both providers, casts their values to the types
 * the chosen branch expects and returns a new instance, with no caching. A provider of the wrong
 * type fails with a ClassCastException at get(), not at construction.
 */
package app.core

import android.content.Context
import app.constants.FragmentClickListener2
import checkout.spay.TokenExchanger as AppTokenRepository
import checkout.spay.LoggingContract
import checkout.spay.SpaySdkMerchantOptionsRepository as MerchantOptionsRepository
import checkout.spay.OidcTokenProvider
import checkout.spay.SessionHandler
import javax.inject.Provider as Dependency
import dagger.internal.Factory as Provider
import okhttp3.logging.HttpLoggingInterceptor

class ProviderFactory : Provider<Any> {

    val type: Int
    val first: Dependency<*>
    val second: Dependency<*>

    constructor(t1: Dependency<*>, t2: Dependency<*>, type: Int) {
        this.first = t1
        this.second = t2
        this.type = type
    }

    override fun get(): Any {
        when (type) {

            0 -> {
                (first.get() as Context?).let { context ->
                    (second.get() as AuthTokenSource?).let { authToken ->
                        return LocalStorage()
                    }
                }
            }

            1 -> {
                (first.get() as SessionHandler).let { sessionHandler ->
                    (second.get() as AppTokenRepository).let { tokenRepository ->
                        return OidcTokenProvider(sessionHandler, tokenRepository)
                    }
                }
            }

            2 -> {
                (first.get() as LoggingContract).let { loggingContract ->
                    (second.get() as MerchantOptionsRepository).let { merchantOptions ->
                        return HttpLoggingInterceptor(
                            FragmentClickListener2(28, loggingContract, merchantOptions)
                        ).apply {
                            level = HttpLoggingInterceptor.Level.BODY
                        }
                    }
                }
            }

            3 -> {
                (first.get() as ru.evtatia.sdk.kassa.payments.secure.f_2).let { ivStorage ->
                    (second.get() as ru.evtatia.sdk.kassa.payments.secure.a_2).let { keyStorage ->
                        return ru.evtatia.sdk.kassa.payments.secure.d_2(
                            2,
                            ru.evtatia.sdk.kassa.payments.di.module.d_2(keyStorage, 0),
                            ru.evtatia.sdk.kassa.payments.di.module.e_2(ivStorage, 0)
                        )
                    }
                }
            }

            else -> {
                (first.get() as ru.evtatia.sdk.kassa.payments.secure.f_2).let { ivStorage ->
                    (second.get() as ru.evtatia.sdk.kassa.payments.secure.a_2).let { keyStorage ->
                        return ru.evtatia.sdk.kassa.payments.secure.e_2(
                            1,
                            ru.evtatia.sdk.kassa.payments.di.module.d_2(keyStorage, 1),
                            ru.evtatia.sdk.kassa.payments.di.module.e_2(ivStorage, 1)
                        )
                    }
                }
            }
        }
    }
}
