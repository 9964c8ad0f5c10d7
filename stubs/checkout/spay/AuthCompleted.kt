// Stand-in for the bank pay SDK's completed card issuer sign-in (checkout.spay), which can't be had.
package checkout.spay

class AuthCompleted : EmissionsAuthResult(true)
