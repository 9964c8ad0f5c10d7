// Stand-in for the bank pay SDK's stored-feature resolver, which can't be had (the SDK is not public): called members only.
package checkout.spay

/** Resolves the features kept in storage against the toggles. */
class StorageFeatureResolver(val marker: Marker, val featureToggles: FeatureToggles)
