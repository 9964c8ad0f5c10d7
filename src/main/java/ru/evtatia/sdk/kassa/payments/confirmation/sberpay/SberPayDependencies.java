package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import javax.inject.Provider;

public final class SberPayDependencies {
    public final Provider paymentsApi;

    /**
     * Wraps the provider passed in. The field is final and set only here.
     */
    public  SberPayDependencies(Provider paymentsApi) {
        this.paymentsApi = paymentsApi;
    }
}
