/*
 * Resume state for SpayApi.call with an SdkAuthRequestBody. On resume it keeps the incoming value,
 * marks resultFlags and calls the api again with a null body and itself. The cast on null selects
 * that overload.
 */
package checkout.spay;

import spay.sdk.domain.model.request.SdkAuthRequestBody;

public final class SdkAuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SpayApi api;
    public Object result;
    public int resultFlags;
    public final SpayApi api2;

    public SdkAuthContinuation(SpayApi spayApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.api2 = spayApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return api2.call((SdkAuthRequestBody) null, (kotlin.coroutines.Continuation) this);
    }
}
