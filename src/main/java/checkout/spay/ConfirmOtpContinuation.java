/*
 * Resumption state for PaymentApi.confirmOtp: on resume it stores the result, sets the top bit of
 * flags to mark a resumption, and calls confirmOtp again with a null request body and itself as
 * the continuation.
 */
package checkout.spay;

import spay.sdk.domain.model.request.ConfirmOtpRequestBody;

public final class ConfirmOtpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PaymentApi savedClient;
    public ConfirmOtpRequestBody request;
    public Object result;
    public int flags;
    public final PaymentApi handler;

    public ConfirmOtpContinuation(PaymentApi handler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.handler.confirmOtp((ConfirmOtpRequestBody) null, this);
    }
}
