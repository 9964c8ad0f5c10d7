// Stand-in for the bank pay SDK class checkout.spay.AuthInteractor (the sign-in interactor; the bank's sign-in can't be had), which can't be had: only what
// its switching providers use.
package checkout.spay

class AuthInteractor(
    val config: SessionConfig,
    val api: ApiClient,
    val flags: FeatureFlags,
    val tracker: AnalyticsTracker,
    val logger: EventLogger,
    val tokenStorage: TokenStorage,
    val dispatchers: AppDispatchers,
)
