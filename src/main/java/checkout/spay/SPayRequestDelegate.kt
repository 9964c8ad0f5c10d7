/*
 * Implements PaymentApi by forwarding each call to the API that apiHolder holds, reading
 * apiHolder.api again on every call. Most methods pass the request body through unchanged. Three
 * change the request or the call first: getListOfCards clears the version field, getSpasiboBonuses
 * picks a path version from the feature toggles and fails when none is enabled, and payOnline
 * reformats the bonus amount to suit the active bonus mode. Responses are returned as received,
 * except that getPaymentTokenV2 drops its result.
 */
package checkout.spay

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

internal class SPayRequestDelegate(
    val apiHolder: SPayApiHolder,
    val featureToggles: FeatureToggles
) : PaymentApi {

    override suspend fun getSessionId(requestBody: SessionIdRequestBody) =
        apiHolder.api.getSessionId(requestBody)

    override suspend fun getListOfCardsV2(requestBody: ListOfCardsRequestBody) =
        apiHolder.api.getListOfCardsV2(requestBody)

    override suspend fun getBindingSessionId(requestBody: BindingSessionIdRequestBody) =
        apiHolder.api.getBindingSessionId(requestBody)

    override suspend fun getPaymentBnplPlanV2(requestBody: PaymentBnplPlanRequestBody) =
        apiHolder.api.getPaymentBnplPlanV2(requestBody)

    /**
     * The request is sent as a copy with version set to null, so the caller's body object is left
     * unchanged.
     */
    override suspend fun getListOfCards(requestBody: ListOfCardsRequestBody) =
        apiHolder.api.getListOfCards(requestBody.copy(version = null))

    /**
     * Unlike getPaymentToken, this drops the response, so callers get Unit.
     */
    override suspend fun getPaymentTokenV2(requestBody: PaymentTokenRequestBody) {
        apiHolder.api.getPaymentTokenV2(requestBody)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getSpasiboBonuses(requestBody: SpasiboBonusesRequestBody): retrofit2.Response<*> {
        // The toggles are checked in the order BOTH, S_BONUSES_V2, S_BONUSES_V1, and the first one
        // reported enabled wins. For example, when only S_BONUSES_V1 is enabled the version is
        // "v1". When none is enabled, IllegalArgumentException is thrown before any request is
        // sent.
        val version = when {
            SPayUtils.isBonusesPaymentEnabled(
                featureToggles,
                BonusMode.BOTH,
            ) -> "v2"
            SPayUtils.isBonusesPaymentEnabled(
                featureToggles,
                BonusMode.S_BONUSES_V2,
            ) -> "v2"
            SPayUtils.isBonusesPaymentEnabled(
                featureToggles,
                BonusMode.S_BONUSES_V1,
            ) -> "v1"
            else -> throw IllegalArgumentException("SBonuses Feature disabled")
        }

        return apiHolder.api.getSpasiboBonuses(
            requestBody,
            version,
        ) as retrofit2.Response<*>
    }

    override suspend fun getPaymentToken(requestBody: PaymentTokenRequestBody) =
        apiHolder.api.getPaymentToken(requestBody)

    override suspend fun getPaymentOrder(requestBody: PaymentOrderRequestBody) =
        apiHolder.api.getPaymentOrder(requestBody)

    /**
     * When sumBonuses is null the outer when yields null, and the elvis then sends the original
     * body unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun payOnline(requestBody: PayOnlineRequestBody): retrofit2.Response<*> = apiHolder.api.payOnline(
        when (requestBody.sumBonuses != null) {
            // For v2 bonus modes the amount goes out as a string with a point inserted before the
            // last two digits, e.g. "12345" becomes "123.45". Shorter values are zero-padded first,
            // so "12" becomes "0.12".
            true -> when (SPayUtils.isBonusesPaymentEnabled(featureToggles, BonusMode.BOTH) ||
                    SPayUtils.isBonusesPaymentEnabled(featureToggles, BonusMode.S_BONUSES_V2)) {
                // Padding to three digits leaves at least one digit before the point, so "5"
                // becomes "005" and then "0.05".
                true -> requestBody.copy(
                    sumBonuses = StringBuilder(requestBody.sumBonuses.toString().padStart(3, '0'))
                        .let { it.insert(it.length - 2, '.') }
                        .toString(),
                )
                // In other modes the amount is sent as an Int parsed from its string form; 500
                // stays 500, while text that isn't a whole number makes toInt throw
                // NumberFormatException.
                false -> requestBody.copy(
                    sumBonuses = requestBody.sumBonuses.toString().toInt(),
                )
            }
            else -> null
        } ?: requestBody,
    ) as retrofit2.Response<*>

    override suspend fun getPaymentBnplPlan(requestBody: PaymentBnplPlanRequestBody) =
        apiHolder.api.getPaymentBnplPlan(requestBody)

    override suspend fun sdkAuth(requestBody: SdkAuthRequestBody) =
        apiHolder.api.sdkAuth(requestBody)

    override suspend fun confirmOtp(requestBody: ConfirmOtpRequestBody) =
        apiHolder.api.confirmOtp(requestBody)

    override suspend fun createOtpSdk(requestBody: CreateOtpSdkRequestBody) =
        apiHolder.api.createOtpSdk(requestBody)

    override suspend fun getInitData() =
        apiHolder.api.getInitData()

    override suspend fun createBindingOtp(requestBody: CreateBindingOtpRequestBody) =
        apiHolder.api.createBindingOtp(requestBody)

    override suspend fun confirmBindingOtp(requestBody: ConfirmBindingOtpRequestBody) =
        apiHolder.api.confirmBindingOtp(requestBody)

    override suspend fun payBindingOtp(requestBody: PayBindingOtpRequestBody) =
        apiHolder.api.payBindingOtp(requestBody)
}
