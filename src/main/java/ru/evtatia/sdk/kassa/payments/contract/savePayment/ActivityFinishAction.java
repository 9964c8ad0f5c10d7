/*
 * Zero-argument callback that calls finish() on the held SavePaymentMethodInfoActivity and returns
 * Unit. Both switch branches do the same thing, so every variant value gives the same effect.
 */
package ru.evtatia.sdk.kassa.payments.contract.savePayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction implements Function0 {
    public final SavePaymentMethodInfoActivity activity;
    public final int variant;

    public ActivityFinishAction(SavePaymentMethodInfoActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.activity.finish();
                break;
            default:
                this.activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
