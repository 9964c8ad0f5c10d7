// Stand-in for the bank pay SDK's OTP state builders, which can't be had: they wrap the given values.
package spay.sdk.domain.model.response.otp

data class OneTimePasswordState(val mobilePhone: String?, val code: Int, val cardNumber: String? = null)

fun creationOneTimePasswordState(mobilePhone: String?, code: Int, cardNumber: String? = null): Any =
    OneTimePasswordState(mobilePhone, code, cardNumber)

fun confirmationOneTimePasswordState(mobilePhone: String?, code: Int): Any =
    OneTimePasswordState(mobilePhone, code)
