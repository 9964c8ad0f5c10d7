// Stand-in for the payment SDK's key storage (R8-named secure.a_2), which can't be had (the bank pay SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.secure

import android.content.Context
import ru.evtatia.sdk.kassa.payments.metrics.r_2

/** The key storage, locked with [password]; errors go to [errorReporter]. */
@Suppress("ClassName")
open class a_2(val context: Context, val password: String, val errorReporter: r_2)
