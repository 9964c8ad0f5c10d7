/*
 * Continuation object for UserAuthProcessor.process. It stores the resumed value and a step
 * counter, and on resumption it re-enters the static process with the saved processor, a null
 * argument and itself.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserAuthContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserAuthProcessor processor;

    public UserAuthContinuation(UserAuthProcessor userAuthProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = userAuthProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label; the lower bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return UserAuthProcessor.process(this.processor, null, this);
    }
}
