/*
 * Resumption state for the static DataLoader.load: on resume it stores the result, sets the top
 * bit of flags to mark a resumption, and calls load again with owner, two nulls and itself.
 */
package checkout.spay;

public final class WrapperContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DataLoader wrapped;
    public Object result;
    public int flags;
    public final DataLoader owner;

    public WrapperContinuation(DataLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return DataLoader.load(this.owner, null, null, this);
    }
}
