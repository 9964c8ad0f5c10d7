/*
 * Three-argument suspend lambda that yields its first ErrorEvent. invoke builds a new instance
 * holding the first argument and returns that value straight away. invokeSuspend returns the
 * stored value after rethrowing any failure carried in the resume value.
 */
package checkout.spay;

public final class PairSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public ErrorEvent result;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // keeps the first value, the second is ignored
        ErrorEvent first = (ErrorEvent) obj;
        // The cast still runs, so a second argument that is not an ErrorEvent throws
        // ClassCastException even though its value is not used.
        ErrorEvent second = (ErrorEvent) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        PairSuspendLambda pairSuspendLambda = new PairSuspendLambda(3, continuation);
        pairSuspendLambda.result = first;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failure result, so this check never throws.
        kotlin.ResultKt.throwOnFailure(kotlin.Unit.INSTANCE);
        return pairSuspendLambda.result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return this.result;
    }

    public PairSuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
