// Stand-in for the bank-pay SDK class OtpFragmentBinding (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import android.view.View
import androidx.viewbinding.ViewBinding
import spay.sdk.view.otpTextView.SpayOtpTextView

/** The OTP screen's binding: its root and the code field. */
class OtpFragmentBinding(private val rootView: View, @JvmField val otpView: SpayOtpTextView) : ViewBinding {
    override fun getRoot(): View = rootView
}
