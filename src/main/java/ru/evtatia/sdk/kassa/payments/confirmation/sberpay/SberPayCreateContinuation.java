/*
 * Resumes a suspended SberPayRepository.createPayment call: it stores the incoming result, sets
 * the sign bit of label and calls createPayment again with a null first argument and itself,
 * passing back its return value.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SberPayCreateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SberPayRepository owner;

    public SberPayCreateContinuation(SberPayRepository sberPayRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = sberPayRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.createPayment(null, this);
    }
}
