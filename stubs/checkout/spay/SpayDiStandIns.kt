// Stand-ins for the bank pay SDK's session, cookie and feature pieces that its object graph and
// coroutines use (checkout.spay), which can't be had: only the members the SDK's files call.
package checkout.spay

/** The web sign-in cookies of the SDK's session. */
class CookieHandler {
    var pendingCookie: String? = null
    var cookieValue: String = ""
}

/** Seamless sign-in through the bank; the bank's sign-in can't be had, so no token is ever issued. */
class SeamlessAuthFeature {
    companion object {
        @JvmField
        var seamlessToken: String? = null
    }
}

/** The keys of the feature toggles. */
typealias FeatureKey = FeatureTag

/** Switches a feature on or off. */
data class FeatureEnabled(val enabled: Boolean)

/** Hands an event to the feature's rule. */
fun FeatureRule.handle(event: Any?): Any? = evaluate(event)

/** Saves the payment state in the SDK's storage. */
fun Marker.save(state: Any?) {
    (this as? SPayStorageImpl)?.paymentState?.value = state
}
