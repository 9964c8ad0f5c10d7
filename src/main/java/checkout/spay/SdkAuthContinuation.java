package checkout.spay;

import spay.sdk.domain.model.request.SdkAuthRequestBody;

/**
 * Resume state for the SDK auth call. result holds the resumed value.
 */
public final class SdkAuthContinuation extends K0.c {
    public SpayApi api;
    public Object result;
    public int resultFlags;
    public final SpayApi api2;

    public SdkAuthContinuation(SpayApi spayApi, K0.c continuation) {
        super(continuation);
        this.api2 = spayApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        // The null cast selects the SdkAuthRequestBody overload of SpayApi.call.
        return api2.call((SdkAuthRequestBody) null, (I0.d_2) this);
    }
}
