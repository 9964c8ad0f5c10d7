/*
 * Holds one shared ErrorEvent instance that has no fields of its own.
 */
package checkout.spay;

public final class ConfirmPaymentSingleton extends ErrorEvent {
    public static final ConfirmPaymentSingleton instance = new ConfirmPaymentSingleton();
}
