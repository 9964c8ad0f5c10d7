// Stand-in for the payment result callback that the payment SDK's SberPay screen hands the bank's
// pay SDK (auth.password.finish.impl.a_2), which can't be had: the bank's pay SDK can't be had and
// billing is not rebuilt, so a result is only kept.
package ru.evtatia.sdk.auth.password.finish.impl

import spay.sdk.api.PaymentResult

@Suppress("UNUSED_PARAMETER")
class a_2(private val screen: Any?, private val kind: Int) : (PaymentResult) -> Unit {
    var result: PaymentResult? = null
        private set

    override fun invoke(result: PaymentResult) {
        this.result = result
    }
}
