// Stand-in for the bank pay SDK class checkout.spay.FeatureFlowViewModel (the view model of a feature's flow), which can't be had: only what
// its switching providers use.
package checkout.spay

import androidx.lifecycle.ViewModel

class FeatureFlowViewModel(
    val metricFacade: MetricFacade,
    val dataContract: SPayDataContract,
    val router: NavigationRouter,
    val reducer: PermissionType,
    val featuresHandler: FeaturesHandler,
    val authHandler: AuthHandler,
) : ViewModel()
