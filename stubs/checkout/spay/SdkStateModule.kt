// Stand-in for the bank pay SDK's state module its platform component is built with, which can't be had (the bank pay SDK is not public): called members only.
package checkout.spay

/** A module of the platform component; it holds nothing. */
class SdkStateModule
