// Stand-in for the bank pay SDK class checkout.spay.PaymentFlowController (the payment flow's controller; billing is not rebuilt), which can't be had: only what
// its switching providers use.
package checkout.spay

class PaymentFlowController(
    val metricFacade: MetricFacade,
    val dataContract: SPayDataContract,
    val sessionResetter: SessionResetter,
    val logger: SessionLogger,
    val storage: Marker,
    val userSettings: UserSettingsStorage,
    val resources: ResourceProvider,
    val toggles: FeatureToggles,
)
