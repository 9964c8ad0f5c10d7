package checkout.spay;

/**
 * Suspend lambda that returns the first of two ErrorEvent values and never suspends.
 */
public final class PairSuspendLambda extends K0.i_2 implements S0.o_2 {
    public ErrorEvent result;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // keeps the first value, the second is ignored
        ErrorEvent first = (ErrorEvent) obj;
        // second is still cast, so a value that is not an ErrorEvent throws ClassCastException.
        ErrorEvent second = (ErrorEvent) obj2;
        I0.d_2 continuation = (I0.d_2) obj3;
        // A fresh instance per call means calls never share the result field.
        PairSuspendLambda pairSuspendLambda = new PairSuspendLambda(3, continuation);
        pairSuspendLambda.result = first;
        J0.a_2 coroutineSingletons = J0.a_2.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.api.a_2.W(E0.B_2.a);
        return pairSuspendLambda.result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J0.a_2 coroutineSingletons = J0.a_2.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.api.a_2.W(obj);
        return this.result;
    }

    public PairSuspendLambda(int arity, I0.d_2 continuation) {
        super(arity, continuation);
    }
}
