package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

public final  class SberPayStatusContinuation extends K0.c {
    public Object result;
    public int label;
    public final SberPayRepository owner;

    public SberPayStatusContinuation(SberPayRepository sberPayRepository, K0.c continuation) {
        super(continuation);
        owner = sberPayRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before getStatus is re-entered with null and this object.
        this.label |= Integer.MIN_VALUE;
        return owner.getStatus(null, this);
    }
}
