/*
 * Pairs a CreateOtpSdkUseCaseParams request with an OnSuccessAction. The custom toString prints
 * the name as PerformCreateOTPRequest.
 */
package checkout.spay

data class PerformCreateOtpRequest(
        val request: CreateOtpSdkUseCaseParams,
        val actionOnSuccess: OnSuccessAction
) : ErrorEvent() {

    override fun toString(): String =
            "PerformCreateOTPRequest(request=$request, actionOnSuccess=$actionOnSuccess)"
}
