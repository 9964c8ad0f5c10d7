// A stand-in for the bank pay SDK's biometric screen view model, which no file holds and which
// can't be had: only the two fields BiometricToggleListener reads.
package checkout.spay.biometric

import androidx.lifecycle.ViewModel
import app.core.ContextHolder
import checkout.spay.PermissionType

/** The biometric screen's view model: where the choice is stored, and who hears it changed. */
class PaymentViewModel(
    @JvmField val contextHolder: ContextHolder,
    @JvmField val flowHandler: PermissionType,
) : ViewModel()
