/*
 * Two distinct ScreenState instances that differ only in which field holds them.
 */
package checkout.spay;

public final class PaymentStatusState extends ScreenState {
    public static final PaymentStatusState instanceA = new PaymentStatusState();
    public static final PaymentStatusState instanceB = new PaymentStatusState();
}
