/*
 * Resumption state for ResultFetcher.fetch: on resume it stores the result, sets the top bit of
 * flags to mark a resumption, and calls fetch with null and itself.
 */
package checkout.spay;

public final class ResultFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;
    public final ResultFetcher owner;

    public ResultFetchContinuation(ResultFetcher owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object target) {
        this.result = target;
        this.flags |= 0x80000000;
        return this.owner.fetch(null, this);
    }
}
