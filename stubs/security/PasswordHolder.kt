// Stand-in for the payment SDK's storage password holder (security.PasswordHolder), which can't be had (the bank pay SDK is not public): called members only.
package security

/** The storage password, derived once per process. */
object PasswordHolder {
    @JvmStatic
    var password: String? = null
}
