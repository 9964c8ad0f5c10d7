// Stand-in for the bank pay SDK class checkout.spay.PaymentInteractor (the payment interactor; billing is not rebuilt), which can't be had: only what
// its switching providers use.
package checkout.spay

class PaymentInteractor(
    val api: ApiClient,
    val config: SessionConfig,
    val deviceInfo: DeviceInfo,
    val tokenStorage: TokenStorage,
    val tracker: AnalyticsTracker,
    val resources: StringResources,
    val settings: bz.h_2,
)
