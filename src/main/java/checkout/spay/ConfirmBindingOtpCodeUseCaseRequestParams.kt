/*
 * Groups an OTP binding confirmation request with the phone number and a timer value.
 */
package checkout.spay

import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody

data class ConfirmBindingOtpCodeUseCaseRequestParams(
    val request: ConfirmBindingOtpRequestBody,
    val mobilePhone: String,
    val timerTime: Long
)
