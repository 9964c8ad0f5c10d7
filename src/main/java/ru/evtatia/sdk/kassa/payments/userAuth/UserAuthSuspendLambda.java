/*
 * Suspend lambda of one argument that never suspends and whose successful outcome is always
 * AuthSuccess.instance. Both entry points end the same way: invoke goes there directly for the
 * continuation it is given, and invokeSuspend first checks the resumed value.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UserAuthSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public UserAuthSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new UserAuthSuspendLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation, or the cast throws ClassCastException.
        Continuation continuation = (Continuation) obj;
        new UserAuthSuspendLambda(1, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Gives the same outcome as invokeSuspend, but checks Unit instead of a resumed value.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return AuthSuccess.instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed Result, its exception is rethrown here; any other value leads to
        // AuthSuccess.instance.
        ResultKt.throwOnFailure(obj);
        return AuthSuccess.instance;
    }
}
