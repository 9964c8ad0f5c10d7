/*
 * Resume state for SpayApi.call with a SpasiboBonusesRequestBody. On resume it keeps the incoming
 * value, marks resultFlags and calls the api again with a null body and itself. The cast on null
 * picks that overload.
 */
package checkout.spay;

import spay.sdk.domain.model.request.SpasiboBonusesRequestBody;

public final class SpasiboBonusesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SpayApi service;
    public Object result;
    public int resultFlags;
    public final SpayApi api;

    public SpasiboBonusesContinuation(SpayApi spayApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.api = spayApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return api.call((SpasiboBonusesRequestBody) null, (kotlin.coroutines.Continuation) this);
    }
}
