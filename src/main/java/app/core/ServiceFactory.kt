/*
 * Dagger factory that turns a single stored dependency into one of seven services chosen by type.
 * It casts t to whatever that branch needs and creates a new object on every get().
 */
package app.core

import android.content.SharedPreferences
import okhttp3.OkHttpClient as BindingDefaults
import checkout.spay.BindingFactory
import checkout.spay.ErrorMapper
import checkout.spay.ErrorMapperModule
import checkout.spay.SdkFlowSPayApi
import checkout.spay.ServiceFactory2
import checkout.spay.ServiceFactory3
import checkout.spay.SettingsRegistry
import dagger.internal.Factory as Provider
import retrofit2.Retrofit
import bz.h0_2 as PaymentOptionResult

private typealias InstanceFactory = dagger.internal.InstanceFactory<*>
private typealias MapProvider = dagger.internal.MapProviderFactory<*, *>

internal class ServiceFactory : Provider<Any?> {

    val type: Int
    val t: Any?

    constructor(t: Any?, type: Int) {
        this.t = t
        this.type = type
    }

    override fun get(): Any? {
        return when (type) {

            0 -> (t as MapProvider).get().let { map -> Registry(map as Map<*, *>?) }

            1 -> ((t as ServiceFactory2).get() as Retrofit).create(SdkFlowSPayApi::class.java)

            2 -> {
                t as ErrorMapperModule
                // The cast only checks the module's type; ErrorMapper is built without it.
                ErrorMapper()
            }

            3 -> (t as ServiceFactory3).get().let { paymentOptionResult ->
                BindingFactory(paymentOptionResult as PaymentOptionResult?, BindingDefaults())
            }

            // Type 2 leaves the state and URI null, so parseRedirect on an Intent with data fails,
            // reporting either the error parameter or "invalid_state".
            4 -> AuthRedirectHandler(type = 2)

            5 -> (t as InstanceFactory).get().let { params -> SettingsRegistry(params as Map<*, *>?) }

            else -> ru.evtatia.sdk.kassa.payments.secure.f_2(
                (t as ru.evtatia.sdk.kassa.payments.di.module.a_2).get() as SharedPreferences?
            )
        }
    }
}
