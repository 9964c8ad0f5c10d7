/*
 * Resume state for AuthApi.authorize. When resumed, invokeSuspend keeps the incoming value in
 * result, marks resultFlags and calls authorize again with a null argument and itself as
 * continuation. The call's outcome is then returned straight to the coroutine machinery.
 */
package checkout.spay;

public final class AuthorizeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthApi repository;
    public Object result;
    public int resultFlags;
    public final AuthApi repository2;

    public AuthorizeContinuation(AuthApi authApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository2 = authApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return repository2.authorize(null, this);
    }
}
