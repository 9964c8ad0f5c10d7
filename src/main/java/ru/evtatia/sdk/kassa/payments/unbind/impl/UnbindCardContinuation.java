/*
 * Continuation object for UnbindCardUseCase.unbindCard. It keeps the value it was resumed with and
 * a step counter, and on resumption it calls unbindCard again with itself as the continuation.
 */
package ru.evtatia.sdk.kassa.payments.unbind.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnbindCardContinuation extends ContinuationImpl {
    public UnbindCardUseCase savedUseCase;
    public Object result;
    public int label;
    public final UnbindCardUseCase useCase;

    public UnbindCardContinuation(UnbindCardUseCase unbindCardUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = unbindCardUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here; the lower bits of label keep their value, and result is
        // stored first so it is in place when unbindCard runs.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.unbindCard(null, this);
    }
}
