package checkout.spay

import spay.sdk.domain.model.response.ErrorEntity

/**
 * API ERROR
 *
 * @property sPayApiError error response from API
 */
internal data class ApiError(val sPayApiError: ErrorEntity) : ScreenState() {

    /**
     * Reports the label "Error" instead of the class name the data class would print.
     */
    override fun toString(): String = "Error(sPayApiError=$sPayApiError)"
}
