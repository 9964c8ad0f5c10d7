// Stand-in for the bank pay SDK's card issuer sign-in type (checkout.spay), which can't be had.
package checkout.spay

object EmissionAuthType
