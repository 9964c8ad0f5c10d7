/*
 * Resume state for DataLoader.execute. On resume it keeps the incoming value in result, marks
 * resultFlags and calls execute again with a null argument and itself as continuation.
 */
package checkout.spay;

public final class DataLoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final DataLoader repository;

    public DataLoaderContinuation(DataLoader dataLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = dataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return repository.execute(null, this);
    }
}
