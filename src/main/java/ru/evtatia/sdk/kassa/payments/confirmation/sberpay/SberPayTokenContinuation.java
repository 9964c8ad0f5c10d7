package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

public final  class SberPayTokenContinuation extends K0.c {
    public Object result;
    public int label;
    public final SberPayConfirmer owner;

    public SberPayTokenContinuation(SberPayConfirmer sberPayConfirmer, K0.c continuation) {
        super(continuation);
        owner = sberPayConfirmer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label gets its sign bit set before getToken is re-entered with null and this object.
        this.label |= Integer.MIN_VALUE;
        return owner.getToken(null, this);
    }
}
