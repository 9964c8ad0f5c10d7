// Stand-in for the result of the bank pay SDK's card issuer sign-in (checkout.spay), which can't be
// had.
package checkout.spay

open class EmissionsAuthResult(private val success: Boolean) {
    fun isSuccess(): Boolean = success
}
