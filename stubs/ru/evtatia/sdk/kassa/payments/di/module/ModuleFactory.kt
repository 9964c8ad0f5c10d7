// Stand-in for one of the payment SDK's R8-merged module factories (di.module.ModuleFactory), which
// can't be had (the SDK is not public): only the constructors PaymentsComponent calls. Kind 1 is the
// preferences provider that app.core.ServiceFactory reads as di.module.a_2; the API and the migration
// parts (kind 2 and the module-built one) are not rebuilt.
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Factory
import dagger.internal.Provider
import modules.Holder

class ModuleFactory private constructor(private val context: Provider<*>, private val kind: Int) :
    a_2(null), Factory<SharedPreferences?> {

    constructor(context: Provider<*>, testParameters: Provider<*>, kind: Int) : this(context, kind)

    constructor(module: Holder, context: Provider<*>, testParameters: Provider<*>) : this(context, -1)

    override fun get(): SharedPreferences? = when (kind) {
        1 -> (context.get() as Context).getSharedPreferences("payments_sdk", Context.MODE_PRIVATE)
        else -> throw UnsupportedOperationException("the payment SDK's module part $kind is not rebuilt")
    }
}
