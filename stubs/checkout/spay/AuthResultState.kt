// Stand-in for the bank pay SDK's signed-in state (checkout.spay), which can't be had: the kind of
// sign-in, its result and whether it was completed.
package checkout.spay

class AuthResultState(val type: EmissionAuthType, val result: EmissionsAuthResult?, val completed: Boolean) : AuthScreenState
