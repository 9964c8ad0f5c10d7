/*
 * Holds one shared Result2 instance that has no fields of its own.
 */
package checkout.spay;

public final class NoopPaymentAction extends Result2 {
    public static final NoopPaymentAction instance = new NoopPaymentAction();
}
