// Stand-in for the payment SDK's preferences module (R8-named di.module.a_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.SharedPreferences

/** Gives the SDK's preferences. */
@Suppress("ClassName")
open class a_2(private val preferences: SharedPreferences?) : javax.inject.Provider<SharedPreferences?> {
    override fun get(): SharedPreferences? = preferences
}
