/*
 * Extensions on PaymentViewModel that start network work on Dispatchers.IO. One requests the card
 * list, with optional BNPL-plan and bonus requests sent in the same call. The other asks the
 * shared navigator for a binding OTP built from the context.
 */
package checkout.spay

import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PayBindingOtpRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

internal suspend fun PaymentViewModel.fetchCards() {
    // Cards are fetched only when the current pay strategy is not PayWithBinding. Otherwise the
    // function returns without making a request.
    if (((contextData as SPayContext).payStrategy.state.value as PayStrategy) !is PayStrategy.PayWithBinding) {
        val merchantData = merchantData()
        // The BNPL body is sent only when the BNPL tag is enabled by system. The bonuses body is
        // sent only when isBonusesPaymentEnabled returns true for ONE_OF. Each body is null
        // otherwise.
        interactor.fetchCards(
            FetchCardsRequest(
                getCardsRequestBody = ListOfCardsRequestBody(
                    sessionId.value.sessionId,
                    merchantData.merchantLogin,
                    false,
                    merchantData.orderId
                ),
                paymentBnplPlanRequestBody = PaymentBnplPlanRequestBody(
                    sessionId.value.sessionId,
                    merchantData.merchantLogin,
                    merchantData.orderId
                ).takeIf { SPayUtils.isTagEnabled(config, PaymentFeature.BNPL, FeatureSource.BY_SYSTEM) },
                spasiboBonusesRequestBody = SpasiboBonusesRequestBody(sessionId.value.sessionId)
                    .takeIf { SPayUtils.isBonusesPaymentEnabled(config, BonusesMode.ONE_OF) },
                dataToken = merchantData.authorization
            ),
            Dispatchers.IO
        )
    }
}

internal suspend fun PaymentViewModel.payBindingOtp() {
    sharedNavigator.requestPayBindingOtp(
        PayBindingOtpRequestBody((contextData as SPayContext).bindingOtpData()),
        Dispatchers.IO
    )
}
