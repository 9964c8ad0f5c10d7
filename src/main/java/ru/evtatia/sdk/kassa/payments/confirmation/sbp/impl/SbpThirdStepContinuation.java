/*
 * Resume state for runThirdStep of SbpStepOwner. invokeSuspend records the resumed value in
 * result, sets the top bit of label, then calls runThirdStep with null and itself and returns that
 * call's result.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SbpThirdStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SbpStepOwner owner;

    public SbpThirdStepContinuation(SbpStepOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flags this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.runThirdStep(null, this);
    }
}
