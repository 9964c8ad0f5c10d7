/*
 * Resume state for AuthApi.fetchAuth. On resume it keeps the incoming value in result, marks
 * resultFlags and calls fetchAuth again with a null argument and itself as continuation.
 */
package checkout.spay;

public final class FetchAuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final AuthApi repository;

    public FetchAuthContinuation(AuthApi authApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = authApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return repository.fetchAuth(null, this);
    }
}
