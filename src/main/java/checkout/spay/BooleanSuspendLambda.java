package checkout.spay;

/**
 * Two-argument suspend lambda that returns the boolean it receives, unchanged.
 */
public final class BooleanSuspendLambda extends K0.i_2 implements S0.n_2 {
    public boolean flag;

    @Override
    public final I0.d_2 create(Object obj, I0.d_2 continuation) {
        // Unboxing throws NullPointerException if obj is null. The value goes into a fresh
        // instance so runs never share flag.
        BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation);
        lambda.flag = (Boolean) obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Boolean value = (Boolean) p0;
        I0.d_2 continuation = (I0.d_2) p1;
        // Runs the body inline on a fresh instance. It never suspends, so flag is returned
        // directly.
        BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation);
        lambda.flag = value;
        J0.a_2 coroutineSingletons = J0.a_2.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.api.a_2.W(E0.B_2.a);
        return lambda.flag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J0.a_2 coroutineSingletons = J0.a_2.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.api.a_2.W(obj);
        return this.flag;
    }

    public BooleanSuspendLambda(int arity, I0.d_2 continuation) {
        super(arity, continuation);
    }
}
