// Stand-in for the bank pay SDK's gateway API and its holder (checkout.spay), which can't be had:
// billing is not rebuilt, so every call answers unpaid (HTTP 402) without leaving the device.
package checkout.spay

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import spay.sdk.domain.model.request.BindingSessionIdRequestBody
import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PayBindingOtpRequestBody
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenRequestBody
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

/** The gateway calls of the pay flow. */
interface SdkFlowSPayApi {
    suspend fun getInitData(): Response<Any?>
    suspend fun getSessionId(body: SessionIdRequestBody): Response<Any?>
    suspend fun sdkAuth(body: SdkAuthRequestBody): Response<Any?>
    suspend fun getListOfCards(body: ListOfCardsRequestBody): Response<Any?>
    suspend fun getListOfCardsV2(body: ListOfCardsRequestBody): Response<Any?>
    suspend fun getPaymentOrder(body: PaymentOrderRequestBody): Response<Any?>
    suspend fun payOnline(body: PayOnlineRequestBody): Response<Any?>
    suspend fun getSpasiboBonuses(body: SpasiboBonusesRequestBody, version: String): Response<Any?>
    suspend fun getPaymentBnplPlan(body: PaymentBnplPlanRequestBody): Response<Any?>
    suspend fun getPaymentBnplPlanV2(body: PaymentBnplPlanRequestBody): Response<Any?>
    suspend fun createOtpSdk(body: CreateOtpSdkRequestBody): Response<Any?>
    suspend fun confirmOtp(body: ConfirmOtpRequestBody): Response<Any?>
    suspend fun getBindingSessionId(body: BindingSessionIdRequestBody): Response<Any?>
    suspend fun createBindingOtp(body: CreateBindingOtpRequestBody): Response<Any?>
    suspend fun confirmBindingOtp(body: ConfirmBindingOtpRequestBody): Response<Any?>
    suspend fun payBindingOtp(body: PayBindingOtpRequestBody): Response<Any?>
    suspend fun getPaymentToken(body: PaymentTokenRequestBody): Response<Any?>
    suspend fun getPaymentTokenV2(body: PaymentTokenRequestBody): Response<Any?>
}

/** Answers every call unpaid. */
object UnpaidSPayApi : SdkFlowSPayApi {
    private fun unpaid(): Response<Any?> =
        Response.error(402, "{\"errorCode\":\"402\",\"description\":\"unpaid\"}".toResponseBody("application/json".toMediaType()))

    override suspend fun getInitData() = unpaid()
    override suspend fun getSessionId(body: SessionIdRequestBody) = unpaid()
    override suspend fun sdkAuth(body: SdkAuthRequestBody) = unpaid()
    override suspend fun getListOfCards(body: ListOfCardsRequestBody) = unpaid()
    override suspend fun getListOfCardsV2(body: ListOfCardsRequestBody) = unpaid()
    override suspend fun getPaymentOrder(body: PaymentOrderRequestBody) = unpaid()
    override suspend fun payOnline(body: PayOnlineRequestBody) = unpaid()
    override suspend fun getSpasiboBonuses(body: SpasiboBonusesRequestBody, version: String) = unpaid()
    override suspend fun getPaymentBnplPlan(body: PaymentBnplPlanRequestBody) = unpaid()
    override suspend fun getPaymentBnplPlanV2(body: PaymentBnplPlanRequestBody) = unpaid()
    override suspend fun createOtpSdk(body: CreateOtpSdkRequestBody) = unpaid()
    override suspend fun confirmOtp(body: ConfirmOtpRequestBody) = unpaid()
    override suspend fun getBindingSessionId(body: BindingSessionIdRequestBody) = unpaid()
    override suspend fun createBindingOtp(body: CreateBindingOtpRequestBody) = unpaid()
    override suspend fun confirmBindingOtp(body: ConfirmBindingOtpRequestBody) = unpaid()
    override suspend fun payBindingOtp(body: PayBindingOtpRequestBody) = unpaid()
    override suspend fun getPaymentToken(body: PaymentTokenRequestBody) = unpaid()
    override suspend fun getPaymentTokenV2(body: PaymentTokenRequestBody) = unpaid()
}

/** Holds the gateway API the SDK's requests go to. */
class SPayApiHolder(var api: SdkFlowSPayApi = UnpaidSPayApi)
