/*
 * Keeps one PaymentContract reference, fixed at construction and read through a public final
 * field.
 */
package ru.evtatia.sdk.kassa.payments.di;

import ru.evtatia.sdk.kassa.payments.contract.PaymentContract;

public final class ContractHolder {
    public final PaymentContract contract;

    public ContractHolder(PaymentContract contract) {
        this.contract = contract;
    }
}
