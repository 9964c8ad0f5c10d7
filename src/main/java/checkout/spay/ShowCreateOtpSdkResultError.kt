/*
 * An ErrorEvent that carries one ErrorEntity response.
 */
package checkout.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ShowCreateOtpSdkResultError(
    val errorResponse: ErrorEntity
) : ErrorEvent()
