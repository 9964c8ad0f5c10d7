// Stand-in for the payment SDK's SberPay confirmation screen (confirmation.sberpay.G_2), which can't be had:
// its container binding, its router and where its errors go. Billing is not rebuilt: no payment is
// confirmed.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

import androidx.fragment.app.Fragment
import ru.evtatia.sdk.kassa.payments.ui.ScreenContainerBinding

class G_2 : Fragment() {
    /** The screen's router. */
    @JvmField
    var c: Any? = null

    /** The screen's binding; set while its view exists. */
    var binding: ScreenContainerBinding? = null

    /** The last error the screen was handed. */
    var error: Throwable? = null
        private set

    fun Y0(): ScreenContainerBinding = binding ?: throw IllegalStateException("no binding")

    fun Z0(error: Throwable) {
        this.error = error
    }
}
