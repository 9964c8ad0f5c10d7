/*
 * Resume state for RequestExecutor.execute. On resume it keeps the incoming value in result, marks
 * resultFlags and calls execute again with three null arguments and itself as continuation.
 */
package checkout.spay;

public final class RequestExecutorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final RequestExecutor repository;

    public RequestExecutorContinuation(RequestExecutor requestExecutor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = requestExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return repository.execute(null, null, null, this);
    }
}
