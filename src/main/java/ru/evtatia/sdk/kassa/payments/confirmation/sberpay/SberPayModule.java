/*
 * Holds the SberPayDependencies given to its constructor in one final field.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

public final class SberPayModule {
    public final SberPayDependencies dependencies;

    public  SberPayModule(SberPayDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
