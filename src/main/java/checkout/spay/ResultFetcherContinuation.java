/*
 * Resume state for ResultFetcher.fetch. On resume it keeps the incoming value in result, marks
 * resultFlags and calls fetch again, passing only itself, since fetch takes no other argument.
 */
package checkout.spay;

public final class ResultFetcherContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ResultFetcher repository;

    public ResultFetcherContinuation(ResultFetcher resultFetcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = resultFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return repository.fetch(this);
    }
}
