/*
 * Holds state for a suspended SberPayConfirmer.confirm call: a second SberPayConfirmer field, URL,
 * token, payment and label. On resume it stores the result, sets label's sign bit and re-enters
 * confirm with two null arguments and itself, returning whatever confirm returns.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import ru.evtatia.sdk.kassa.payments.model.Payment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SberPayConfirmContinuation extends ContinuationImpl {
    public int label;
    public SberPayConfirmer owner2;
    public String confirmationUrl;
    public String token;
    public Payment payment;
    public Object result;
    public final SberPayConfirmer owner;

    public SberPayConfirmContinuation(SberPayConfirmer sberPayConfirmer, ContinuationImpl continuation) {
        super(continuation);
        owner = sberPayConfirmer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.confirm(null, null, this);
    }
}
