// Stand-in for the bank pay SDK's OAuth redirect result, which can't be had (the SDK is not public): called members only.
package checkout.spay

/** What a parsed OAuth redirect gave: the code and state on success, else the error. */
class AuthRedirectResult {
    var success: Boolean = false
    var state: String? = null
    var redirectUri: String? = null
    var code: String? = null
    var error: String? = null
    var errorCode: String? = null
}
