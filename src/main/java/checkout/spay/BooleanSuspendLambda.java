/*
 * Two-argument suspend lambda that hands back the Boolean it is given. Both create and invoke
 * build a fresh instance that holds the value. invoke returns that value at once without
 * suspending, and invokeSuspend returns the stored flag after rethrowing any failure carried in
 * the resume value.
 */
package checkout.spay;

public final class BooleanSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean flag;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation);
        // Unboxing into the primitive flag means a null argument throws NullPointerException.
        lambda.flag = (Boolean) obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Boolean value = (Boolean) p0;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation);
        lambda.flag = value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failure result, so this check never throws and the flag is returned
        // directly.
        kotlin.ResultKt.throwOnFailure(kotlin.Unit.INSTANCE);
        return lambda.flag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return this.flag;
    }

    public BooleanSuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
