// Stand-in for the payment SDK's IV storage (R8-named secure.f_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.secure

import android.content.SharedPreferences

/** Keeps the cipher IVs in [preferences]. */
@Suppress("ClassName")
open class f_2(val preferences: SharedPreferences?)
