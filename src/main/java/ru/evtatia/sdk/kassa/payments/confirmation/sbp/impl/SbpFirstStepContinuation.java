/*
 * Resume state for runFirstStep of SbpFirstStepOwner. invokeSuspend stores the resumed value in
 * result, sets the top bit of label, then calls runFirstStep again with null and this continuation
 * and returns its result.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SbpFirstStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public SbpFirstStepOwner source;
    public final SbpFirstStepOwner owner;

    public SbpFirstStepContinuation(SbpFirstStepOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flags this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.runFirstStep(null, this);
    }
}
