package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import n0.h_2;

public final class SberPayDependencies {
    public final h_2 paymentsApi;

    /**
     * Wraps the h_2 passed in. The field is final and set only here.
     */
    public  SberPayDependencies(h_2 paymentsApi) {
        this.paymentsApi = paymentsApi;
    }
}
