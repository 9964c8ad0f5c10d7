/*
 * Result2 subtype carrying an ErrorEntity response for its handler.
 */
package checkout.spay

import spay.sdk.domain.model.response.ErrorEntity

data class HandleConfirmOtpError(
    val errorResponse: ErrorEntity
) : Result2()
