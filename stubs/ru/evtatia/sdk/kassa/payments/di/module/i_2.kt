// A stand-in for the payment SDK's module under its R8 name (di.module.i_2), which can't be had:
// it keeps the context and the payment parameters it is built from.
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

class i_2(val context: Context, val paymentParameters: PaymentParameters)
