// Stand-in for the bank pay SDK's remote config API, which can't be had (the SDK is not public): called members only.
package checkout.spay

/** The remote config API; nothing is fetched from it here. */
interface ConfigService
