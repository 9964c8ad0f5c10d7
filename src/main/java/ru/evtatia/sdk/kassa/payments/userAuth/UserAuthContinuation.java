package ru.evtatia.sdk.kassa.payments.userAuth;

public final class UserAuthContinuation extends K0.c {
    public Object result;
    public int label;
    public final UserAuthProcessor processor;

    public UserAuthContinuation(UserAuthProcessor userAuthProcessor, K0.c continuation) {
        super(continuation);
        this.processor = userAuthProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, making label negative. ORing it in again changes nothing.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static process with a null argument and this continuation, which holds
        // result and label.
        return UserAuthProcessor.process(this.processor, null, this);
    }
}
