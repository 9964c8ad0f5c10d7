/*
 * Resumption state for PaymentApi.createOtpSdk: on resume it stores the result, sets the top bit
 * of flags to mark a resumption, and calls createOtpSdk again with a null request body and itself.
 */
package checkout.spay;

import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;

public final class CreateOtpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PaymentApi savedClient;
    public Object result;
    public int flags;
    public final PaymentApi handler;

    public CreateOtpContinuation(PaymentApi handler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.handler.createOtpSdk((CreateOtpSdkRequestBody) null, this);
    }
}
