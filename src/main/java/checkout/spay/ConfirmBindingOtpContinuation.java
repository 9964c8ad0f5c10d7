/*
 * Resume state for SpayApi.call with a ConfirmBindingOtpRequestBody. On resume it keeps the
 * incoming value in result, marks resultFlags and calls the api again with a null body and itself
 * as continuation. The cast on null selects that call overload.
 */
package checkout.spay;

import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody;

public final class ConfirmBindingOtpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SpayApi service;
    public Object result;
    public int resultFlags;
    public final SpayApi api;

    public ConfirmBindingOtpContinuation(SpayApi spayApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.api = spayApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return api.call((ConfirmBindingOtpRequestBody) null, (kotlin.coroutines.Continuation) this);
    }
}
