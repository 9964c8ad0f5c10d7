package checkout.spay;

/**
 * Resume state for DataLoader.execute. result holds whatever the call resumed with.
 */
public final class DataLoaderContinuation extends K0.c {
    public Object result;
    public int resultFlags;
    public final DataLoader repository;

    public DataLoaderContinuation(DataLoader dataLoader, I0.d_2 continuation) {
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
