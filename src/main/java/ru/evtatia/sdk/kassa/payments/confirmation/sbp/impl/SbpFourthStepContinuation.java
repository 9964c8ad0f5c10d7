/*
 * Resume state for runFourthStep of SbpStepOwner. invokeSuspend keeps the resumed value in result,
 * sets the top bit of label and re-enters runFourthStep with two nulls and itself, returning
 * whatever that call returns.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SbpFourthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SbpStepOwner owner;
    public String text;

    public SbpFourthStepContinuation(SbpStepOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flags this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.runFourthStep(null, null, this);
    }
}
