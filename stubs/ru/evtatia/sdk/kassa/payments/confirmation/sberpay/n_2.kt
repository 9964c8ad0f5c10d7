// Stand-in for the payment SDK's SberPay readiness check (confirmation.sberpay.n_2), which can't be had:
// the bank's pay SDK can't be had, so it is never ready.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class n_2(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = false
}
