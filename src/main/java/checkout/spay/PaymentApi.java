/*
 * Suspend-style client for the payment backend. Each method takes a request body, except
 * getInitData, plus a continuation. Under the Kotlin coroutine convention, the Object returned is
 * either the response or COROUTINE_SUSPENDED. The continuation classes here re-enter confirmOtp,
 * createOtpSdk and getPaymentBnplPlanV2 when they resume.
 */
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

public interface PaymentApi {
    /**
     * Takes no request body, only the continuation.
     */
    Object getInitData(kotlin.coroutines.Continuation continuation);

    Object getBindingSessionId(BindingSessionIdRequestBody bindingSessionIdRequestBody, kotlin.coroutines.Continuation continuation);

    Object confirmBindingOtp(ConfirmBindingOtpRequestBody confirmBindingOtpRequestBody, kotlin.coroutines.Continuation continuation);

    Object confirmOtp(ConfirmOtpRequestBody confirmOtpRequestBody, kotlin.coroutines.Continuation continuation);

    Object createBindingOtp(CreateBindingOtpRequestBody createBindingOtpRequestBody, kotlin.coroutines.Continuation continuation);

    Object createOtpSdk(CreateOtpSdkRequestBody createOtpSdkRequestBody, kotlin.coroutines.Continuation continuation);

    Object getListOfCards(ListOfCardsRequestBody listOfCardsRequestBody, kotlin.coroutines.Continuation continuation);

    Object payBindingOtp(PayBindingOtpRequestBody payBindingOtpRequestBody, kotlin.coroutines.Continuation continuation);

    Object payOnline(PayOnlineRequestBody payOnlineRequestBody, kotlin.coroutines.Continuation continuation);

    Object getPaymentBnplPlan(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, kotlin.coroutines.Continuation continuation);

    Object getPaymentOrder(PaymentOrderRequestBody paymentOrderRequestBody, kotlin.coroutines.Continuation continuation);

    Object getPaymentToken(PaymentTokenRequestBody paymentTokenRequestBody, kotlin.coroutines.Continuation continuation);

    Object sdkAuth(SdkAuthRequestBody sdkAuthRequestBody, kotlin.coroutines.Continuation continuation);

    Object getSessionId(SessionIdRequestBody sessionIdRequestBody, kotlin.coroutines.Continuation continuation);

    Object getSpasiboBonuses(SpasiboBonusesRequestBody spasiboBonusesRequestBody, kotlin.coroutines.Continuation continuation);

    /**
     * Takes the same ListOfCardsRequestBody as getListOfCards, so switching between the two
     * endpoints needs no change to how the body is built.
     */
    Object getListOfCardsV2(ListOfCardsRequestBody listOfCardsRequestBody, kotlin.coroutines.Continuation continuation);

    /**
     * Same request body as getPaymentBnplPlan; PaymentBnplPlanContinuation re-enters this V2
     * method, not the first one.
     */
    Object getPaymentBnplPlanV2(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, kotlin.coroutines.Continuation continuation);

    /**
     * Same body type as getPaymentToken, so the caller picks the endpoint by method alone.
     */
    Object getPaymentTokenV2(PaymentTokenRequestBody paymentTokenRequestBody, kotlin.coroutines.Continuation continuation);
}
