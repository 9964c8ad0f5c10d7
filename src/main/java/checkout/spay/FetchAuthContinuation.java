package checkout.spay;

/**
 * Resume state for AuthApi.fetchAuth. result keeps the value the call resumed with.
 */
public final class FetchAuthContinuation extends K0.c {
    public Object result;
    public int resultFlags;
    public final AuthApi repository;

    public FetchAuthContinuation(AuthApi authApi, K0.c continuation) {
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
