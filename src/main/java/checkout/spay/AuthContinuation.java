/*
 * Resumption state for AuthApi.authenticate: on resume it stores the result, sets the top bit of
 * flags to mark a resumption, and calls authenticate again with itself.
 */
package checkout.spay;

public final class AuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthApi savedApi;
    public Object result;
    public int flags;
    public final AuthApi owner;

    public AuthContinuation(AuthApi owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.owner.authenticate(this);
    }
}
