// Stand-in for the bank pay SDK's binding-OTP answer (spay.sdk.domain.model.response), which can't
// be had: the phone the code went to and the masked card.
package spay.sdk.domain.model.response

data class CreateBindingOtpResponseBody(val mobilePhone: String? = null, val cardNumber: String? = null)
