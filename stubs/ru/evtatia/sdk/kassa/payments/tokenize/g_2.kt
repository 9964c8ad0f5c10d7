// Stand-in for the payment SDK's tokenize state with an amount (R8 name g_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

@Suppress("ClassName")
class g_2(@JvmField val a: Amount)
