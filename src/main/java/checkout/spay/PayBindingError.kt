package checkout.spay

import spay.sdk.domain.model.response.ErrorEntity

/**
 * A view event that pairs the subtitle text with its error entity.
 */
data class PayBindingError(
        val subtitle: String,
        val error: ErrorEntity
) : ViewEvent()
