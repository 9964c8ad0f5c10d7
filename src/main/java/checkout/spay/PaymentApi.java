package checkout.spay;

import spay.sdk.domain.model.request.BindingSessionIdRequestBody;
import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody;
import spay.sdk.domain.model.request.ConfirmOtpRequestBody;
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody;
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;
import spay.sdk.domain.model.request.ListOfCardsRequestBody;
import spay.sdk.domain.model.request.PayBindingOtpRequestBody;
import spay.sdk.domain.model.request.PayOnlineRequestBody;
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody;
import spay.sdk.domain.model.request.PaymentOrderRequestBody;
import spay.sdk.domain.model.request.PaymentTokenRequestBody;
import spay.sdk.domain.model.request.SdkAuthRequestBody;
import spay.sdk.domain.model.request.SessionIdRequestBody;
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody;

/**
 * Suspending backend endpoints. Each takes a request body and a continuation and returns either
 * the result or the suspension marker.
 */
public interface PaymentApi {
    /**
     * The only endpoint that takes no request body.
     */
    Object getInitData(I0.d_2 continuation);

    Object getBindingSessionId(BindingSessionIdRequestBody bindingSessionIdRequestBody, I0.d_2 continuation);

    Object confirmBindingOtp(ConfirmBindingOtpRequestBody confirmBindingOtpRequestBody, I0.d_2 continuation);

    Object confirmOtp(ConfirmOtpRequestBody confirmOtpRequestBody, I0.d_2 continuation);

    Object createBindingOtp(CreateBindingOtpRequestBody createBindingOtpRequestBody, I0.d_2 continuation);

    Object createOtpSdk(CreateOtpSdkRequestBody createOtpSdkRequestBody, I0.d_2 continuation);

    Object getListOfCards(ListOfCardsRequestBody listOfCardsRequestBody, I0.d_2 continuation);

    Object payBindingOtp(PayBindingOtpRequestBody payBindingOtpRequestBody, I0.d_2 continuation);

    Object payOnline(PayOnlineRequestBody payOnlineRequestBody, I0.d_2 continuation);

    Object getPaymentBnplPlan(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, I0.d_2 continuation);

    Object getPaymentOrder(PaymentOrderRequestBody paymentOrderRequestBody, I0.d_2 continuation);

    Object getPaymentToken(PaymentTokenRequestBody paymentTokenRequestBody, I0.d_2 continuation);

    Object sdkAuth(SdkAuthRequestBody sdkAuthRequestBody, I0.d_2 continuation);

    Object getSessionId(SessionIdRequestBody sessionIdRequestBody, I0.d_2 continuation);

    Object getSpasiboBonuses(SpasiboBonusesRequestBody spasiboBonusesRequestBody, I0.d_2 continuation);

    /**
     * The V2 endpoints reuse the request bodies of their originals, so a caller picks the version
     * by which method it calls.
     */
    Object getListOfCardsV2(ListOfCardsRequestBody listOfCardsRequestBody, I0.d_2 continuation);

    Object getPaymentBnplPlanV2(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, I0.d_2 continuation);

    /**
     * Unlike the others, this takes a PaymentTokenContinuation, so callers must supply that exact
     * type.
     */
    Object getPaymentTokenV2(PaymentTokenRequestBody paymentTokenRequestBody, PaymentTokenContinuation continuation);
}
