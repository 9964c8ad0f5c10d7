// Stand-in for the bank pay SDK's card issuer sign-in (checkout.spay), which can't be had. Sign-in
// is not rebuilt: every sign-in is refused.
package checkout.spay

import spay.sdk.RedirectActivity

class EmissionsAuth {
    fun authorize(cards: List<*>, activity: RedirectActivity): EmissionsAuthResult = EmissionsAuthResult(false)
}
