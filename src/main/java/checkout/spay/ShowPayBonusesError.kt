/*
 * ErrorEvent subtype that pairs an API error entity with caller info.
 */
package checkout.spay

import spay.sdk.domain.model.response.ErrorEntity

internal data class ShowPayBonusesError(
    val sPayApiError: ErrorEntity,
    val caller: CallerInfo
) : ErrorEvent()
