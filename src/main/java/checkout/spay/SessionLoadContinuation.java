/*
 * Resumption state for SessionLoader.load: on resume it stores the result, sets the top bit of
 * flags to mark a resumption, and calls load again with only itself.
 */
package checkout.spay;

public final class SessionLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionLoader savedLoader;
    public Object result;
    public int flags;
    public final SessionLoader handler;

    public SessionLoadContinuation(SessionLoader handler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.handler.load(this);
    }
}
