// Stand-in for the bank pay SDK's failed sign-in state (checkout.spay), which can't be had.
package checkout.spay

object AuthErrorState : AuthScreenState
