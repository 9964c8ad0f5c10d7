// Stand-in for the bank pay SDK's settings registry, which can't be had (the SDK is not public): called members only.
package checkout.spay

/** The SDK's settings, by key. */
class SettingsRegistry(val settings: Map<*, *>?)
