/*
 * Resume state for AuthApi.refresh. On resume it keeps the incoming value in result, marks
 * resultFlags and calls refresh again with a null argument and itself as continuation.
 */
package checkout.spay;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthApi repository;
    public Object result;
    public int resultFlags;
    public final AuthApi repository2;

    public RepositoryContinuation(AuthApi authApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository2 = authApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return repository2.refresh(null, this);
    }
}
