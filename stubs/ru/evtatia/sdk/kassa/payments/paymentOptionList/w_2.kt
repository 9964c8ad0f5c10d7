// Stand-in for the payment SDK's option list error content (paymentOptionList.w_2), which can't be
// had: the SDK's error view can't be had, so it shows nothing.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
class w_2(private val screen: B_2, private val error: Throwable, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
