// Stand-in for the bank pay SDK's session interactor (checkout.spay.SPayInteractor), which can't
// be had: what its component hands it.
package checkout.spay

import logging.Logger

class SPayInteractor(
    val dataContract: SPayDataContract,
    val storage: SPayStorage,
    val featuresHandler: FeaturesHandler,
    val authHandler: AuthHandler,
    val setCookieHandler: SetCookieHandler,
    val seamlessAuthFeature: SeamlessAuthFeature,
    val logger: Logger,
    val repository: SPayDataRepository,
)
