// Stand-in for the bank pay SDK class checkout.spay.BankFlowController (the bank flow's controller), which can't be had: only what
// its switching providers use.
package checkout.spay

class BankFlowController(
    val metricFacade: MetricFacade,
    val dataContract: SPayDataContract,
    val logger: SessionLogger,
    val storage: Marker,
    val firstHandler: RequestHandler,
    val secondHandler: RequestHandler,
    val thirdHandler: RequestHandler,
    val fourthHandler: RequestHandler,
    val loadState: ControllerLoadState,
)
