/*
 * Marker interface with no members, taken as the payment handler type by presenters.
 */
package checkout.spay;

public interface PaymentState {
}
