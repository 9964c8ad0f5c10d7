// Stand-in for the bank-pay SDK class BindingErrors (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

/** The binding error of the SDK's screens, under the name the OTP branch throws it by. */
object BindingErrors {
    val missingBinding: ViewBindingAccessException get() = ViewBindingAccessException.instance
}
