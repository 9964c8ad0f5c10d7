// A stand-in for the bank pay SDK's biometric screen, which no file holds and which can't be
// had: the sheet that holds the biometric view model, and the event sent when the choice changes.
package checkout.spay

import checkout.spay.biometric.PaymentViewModel

/** The biometric bottom sheet; whoever opens it hands it its view model. */
class BiometricFragment : PaymentBottomSheetFragment() {
    lateinit var biometricViewModel: PaymentViewModel

    override fun getViewModel(): Any = biometricViewModel
}

/** Sent when the user's biometric choice is stored; it carries no payload. */
class BiometricToggleUpdated private constructor() {
    companion object {
        @JvmField
        val instance = BiometricToggleUpdated()
    }
}
