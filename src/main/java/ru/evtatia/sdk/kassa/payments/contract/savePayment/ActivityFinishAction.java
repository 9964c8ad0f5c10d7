package ru.evtatia.sdk.kassa.payments.contract.savePayment;

import E0.Unit;

import S0.Function0;

/**
 * A callback that finishes the activity and returns Unit. Every variant does the same thing.
 */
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
