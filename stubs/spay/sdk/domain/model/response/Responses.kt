// Stand-in for the bank pay SDK's response models (spay.sdk.domain.model.response), which can't be had.
package spay.sdk.domain.model.response

sealed class ErrorEntity {
    object Unknown : ErrorEntity()
    object NoInternet : ErrorEntity()
    object TimeOut : ErrorEntity()
    object NoBnplResponse : ErrorEntity()
    object PayBnplPartsFail : ErrorEntity()
    object NotEnoughMoneyForBnplFirstPayment : ErrorEntity()
    data class ApiError(val errorCode: String? = null, val description: String? = null) : ErrorEntity()
    data class BadRequest(val errorCode: String? = null, val description: String? = null, val verdict: Any? = null) : ErrorEntity()
}

sealed class ContentResponse<out T> {
    data class Success<out T>(val data: T?) : ContentResponse<T>()
    data class Failure(val error: ErrorEntity) : ContentResponse<Nothing>()
}

data class SessionIdResponseBody(val sessionId: String? = null)

data class SdkAuthResponseBody(val deeplink: String? = null, val state: String? = null, val code: String? = null)

data class PaymentPlanBnplResponseBody(val isBnplEnabled: Boolean? = null, val graphBnpl: GraphBnpl? = null, val buttonBnpl: Any? = null, val offerText: String? = null)

/** The plan of a pay-in-parts order: its heading and its payments. */
data class GraphBnpl(val header: String? = null, val payments: List<BnplPayment> = emptyList())

data class BnplPayment(val date: String? = null, val amount: Long = 0, val currencyCode: String = "")

data class OrderScreenDataResponse(val amount: Long? = null, val currency: String? = null, val merchantName: String? = null, val logoUrl: String? = null,
    val spasiboBonusesResponseBody: spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody? = null,
    val paymentPlanBnplResponseBody: PaymentPlanBnplResponseBody? = null,
    val listOfCardsResponseBody: spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody? = null)

data class UserInfo(val firstName: String? = null, val lastName: String? = null, val mobilePhone: String? = null, val gender: Int? = null)

data class SPaySdkConfig(val features: Any? = null)
