// Stand-in for the bank pay SDK class checkout.spay.OrderInteractor (the order interactor), which can't be had: only what
// its switching providers use.
package checkout.spay

class OrderInteractor(
    val config: SessionConfig,
    val api: ApiClient,
    val tracker: AnalyticsTracker,
    val userStorage: UserStorage,
    val logger: EventLogger,
    val flags: FeatureFlags,
    val resources: StringResources,
)
