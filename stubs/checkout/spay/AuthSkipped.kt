// Stand-in for the bank pay SDK's skipped card issuer sign-in (checkout.spay), which can't be had.
package checkout.spay

class AuthSkipped : EmissionsAuthResult(true)
