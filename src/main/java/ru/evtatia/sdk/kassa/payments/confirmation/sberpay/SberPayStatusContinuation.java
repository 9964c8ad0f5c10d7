/*
 * Resumes a suspended SberPayRepository.getStatus call: stores the result, sets the sign bit of
 * label, then calls getStatus with null and itself and returns what it yields.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final  class SberPayStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SberPayRepository owner;

    public SberPayStatusContinuation(SberPayRepository sberPayRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = sberPayRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getStatus(null, this);
    }
}
