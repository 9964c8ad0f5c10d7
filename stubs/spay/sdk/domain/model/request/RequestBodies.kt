// Stand-in for the bank pay SDK's request bodies (spay.sdk.domain.model.request), which can't be had:
// plain data holders with the fields the SDK's callers set.
package spay.sdk.domain.model.request

data class SessionIdRequestBody(val authCode: String? = null, val metaData: String? = null)

data class ListOfCardsRequestBody(
    val sessionId: String? = null,
    val merchantLogin: String? = null,
    val paySystems: Boolean = false,
    val orderId: String? = null,
    val metaData: String? = null,
    val version: String? = null,
)

data class PaymentBnplPlanRequestBody(val sessionId: String? = null, val merchantLogin: String? = null, val orderId: String? = null)

data class SpasiboBonusesRequestBody(val sessionId: String? = null)

data class PayBindingOtpRequestBody(val data: Any? = null)

data class SdkAuthRequestBody(
    val successRedirectUrl: String? = null,
    val metaData: String? = null,
    val mdOrderId: String? = null,
    val xApiKey: String? = null,
    val orderId: String? = null,
    val merchantLogin: String? = null,
    val appPackage: String? = null,
    val defaultAuthMethod: String? = null,
) {
    enum class AuthMethod(val value: String) { SBOL("SBOL") }
}

data class CreateBindingOtpRequestBody(val sessionId: String? = null)

data class PaymentOrderRequestBody(
    val requestId: String? = null,
    val merchantLogin: String? = null,
    val orderId: String? = null,
    val extra: Any? = null,
    val deviceInfo: Any? = null,
)

data class CreateOtpSdkRequestBody(val sessionId: String? = null, val orderId: String? = null)

data class ConfirmOtpRequestBody(val sessionId: String? = null, val otpHash: String? = null)

data class ConfirmBindingOtpRequestBody(val sessionId: String? = null, val otpHash: String? = null)

data class BindingSessionIdRequestBody(val authCode: String? = null)

data class PayOnlineRequestBody(
    val sessionId: String? = null,
    val paymentId: String? = null,
    val orderId: String? = null,
    val sumBonuses: Any? = null,
)

data class PaymentTokenRequestBody(val sessionId: String? = null, val paymentId: String? = null, val orderId: String? = null)
