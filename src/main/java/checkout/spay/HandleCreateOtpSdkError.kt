/*
 * A Result2 subtype that carries one ErrorEntity as its errorResponse.
 */
package checkout.spay

import spay.sdk.domain.model.response.ErrorEntity

data class HandleCreateOtpSdkError(val errorResponse: ErrorEntity) : Result2()
