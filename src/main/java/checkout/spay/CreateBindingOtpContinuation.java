/*
 * Resume state for SpayApi.call with a CreateBindingOtpRequestBody. On resume it keeps the
 * incoming value, marks resultFlags and calls the api again with a null body and itself. The cast
 * on null picks that overload among the call methods.
 */
package checkout.spay;

import spay.sdk.domain.model.request.CreateBindingOtpRequestBody;

public final class CreateBindingOtpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SpayApi service;
    public Object result;
    public int resultFlags;
    public final SpayApi api;

    public CreateBindingOtpContinuation(SpayApi spayApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.api = spayApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return api.call((CreateBindingOtpRequestBody) null, (kotlin.coroutines.Continuation) this);
    }
}
