// Stand-in for the bank pay SDK's idle sign-in state (checkout.spay), which can't be had.
package checkout.spay

object AuthIdleState : AuthScreenState
