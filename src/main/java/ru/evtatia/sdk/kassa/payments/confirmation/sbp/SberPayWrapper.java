/*
 * Holds a SberPayDependencies reference that the constructor sets once and a public final field
 * exposes.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp;

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayDependencies;

public final class SberPayWrapper {
    public final SberPayDependencies sberPay;

    public SberPayWrapper(SberPayDependencies sberPay) {
        this.sberPay = sberPay;
    }
}
