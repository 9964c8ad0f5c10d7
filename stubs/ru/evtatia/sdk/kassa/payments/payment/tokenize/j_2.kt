// Stand-in for the payment SDK's tokenize input (payment.tokenize R8 name j_2), which can't be had:
// the option id, its flags, details and confirmation, as given.
package ru.evtatia.sdk.kassa.payments.payment.tokenize

import ru.evtatia.sdk.kassa.payments.model.T
import ru.evtatia.sdk.kassa.payments.model.i_2

@Suppress("ClassName")
class j_2(
    @JvmField val a: Int,
    @JvmField val b: Boolean,
    @JvmField val c: i_2,
    @JvmField val d: Boolean,
    @JvmField val e: T,
    @JvmField val f: Any?,
)
