// Stand-in for the bank pay SDK's data repository (checkout.spay.SPayDataRepository), which can't
// be had: what its component hands it.
package checkout.spay

import logging.Logger

class SPayDataRepository(
    val dataSource: SPayDataSource,
    val dataContract: SPayDataContract,
    val featuresHandler: FeaturesHandler,
    val logger: Logger,
    val responseMapper: ResponseMapper,
    val fallbackResponseMapper: ResponseMapper,
    val requestMapper: RequestMapper,
)
