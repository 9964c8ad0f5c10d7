/*
 * Resumes a suspended SberPayConfirmer.getToken call by storing the result, setting label's sign
 * bit and calling getToken again with null and itself, returning its value.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final  class SberPayTokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SberPayConfirmer owner;

    public SberPayTokenContinuation(SberPayConfirmer sberPayConfirmer, ContinuationImpl continuation) {
        super(continuation);
        owner = sberPayConfirmer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getToken(null, this);
    }
}
