/*
 * Holds one shared ErrorEvent instance that has no fields of its own.
 */
package checkout.spay;

public final class PaymentCardSingleton extends ErrorEvent {
    public static final PaymentCardSingleton instance = new PaymentCardSingleton();
}
