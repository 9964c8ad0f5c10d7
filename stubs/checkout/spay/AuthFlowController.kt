// Stand-in for the bank pay SDK class checkout.spay.AuthFlowController (the sign-in flow's controller; the bank's sign-in can't be had), which can't be had: only what
// its switching providers use.
package checkout.spay

class AuthFlowController(
    val metricFacade: MetricFacade,
    val dataContract: SPayDataContract,
    val logger: SessionLogger,
    val storage: Marker,
    val flags: FeatureFlags,
    val requestHandler: RequestHandler,
    val cookieHandler: CookieHandler,
    val resources: ResourceProvider,
)
