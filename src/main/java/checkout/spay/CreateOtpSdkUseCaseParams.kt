/*
 * Bundles an authorization string, an OTP request body and a timer value; timerTime defaults to
 * 45000L.
 */
package checkout.spay

import spay.sdk.domain.model.request.CreateOtpSdkRequestBody

data class CreateOtpSdkUseCaseParams @JvmOverloads constructor(
    val authorization: String,
    val createOtpSdkRequest: CreateOtpSdkRequestBody,
    val timerTime: Long = 45000L
)
