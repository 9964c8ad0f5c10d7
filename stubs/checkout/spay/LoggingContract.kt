// Stand-in for the bank pay SDK's logging contract, which can't be had (the SDK is not public): called members only.
package checkout.spay

/** What the SDK logs through; nothing is logged here. */
interface LoggingContract
