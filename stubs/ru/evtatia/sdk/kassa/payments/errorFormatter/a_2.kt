// A stand-in for the payment SDK's error formatter under its R8 name (errorFormatter.a_2), which
// can't be had: it formats a failure as its message.
package ru.evtatia.sdk.kassa.payments.errorFormatter

import android.content.Context

class a_2(val context: Context) {
    fun format(error: Throwable): CharSequence = error.message ?: error.toString()
}
