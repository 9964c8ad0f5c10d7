// Stand-in for the bank pay SDK's sign-in screen states (checkout.spay), which can't be had.
package checkout.spay

interface AuthScreenState
