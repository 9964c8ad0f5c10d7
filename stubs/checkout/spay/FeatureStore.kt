// Stand-in for the bank pay SDK's feature store, which can't be had (the bank pay SDK is not public): called members only.
package checkout.spay

import android.content.Context

/** Gives the features the handler holds. */
class FeatureStore(val context: Context, val featuresHandler: FeaturesHandler)
