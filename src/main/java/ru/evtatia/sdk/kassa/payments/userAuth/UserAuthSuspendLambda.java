package ru.evtatia.sdk.kassa.payments.userAuth;

import E0.B_2;

import ru.evtatia.sdk.kassa.payments.api.AppBarScaffold;

public final class UserAuthSuspendLambda extends K0.i_2 implements S0.k_2 {
    public UserAuthSuspendLambda(int arity, I0.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final I0.d_2 create(I0.d_2 continuation) {
        // Each call builds a fresh lambda of arity 1 bound to the given continuation.
        return new UserAuthSuspendLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        I0.d_2 continuation = (I0.d_2) obj;
        new UserAuthSuspendLambda(1, continuation);
        J0.a_2 suspended = J0.a_2.COROUTINE_SUSPENDED;
        // Gives the same outcome as invokeSuspend, but checks B_2.a instead of a resumed value.
        AppBarScaffold.throwOnFailure(B_2.a);
        return AuthSuccess.instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J0.a_2 suspended = J0.a_2.COROUTINE_SUSPENDED;
        // If throwOnFailure throws, the exception propagates. Otherwise the outcome is always
        // AuthSuccess.
        AppBarScaffold.throwOnFailure(obj);
        return AuthSuccess.instance;
    }
}
