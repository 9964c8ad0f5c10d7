/*
 * Holds one shared ErrorEvent instance that has no fields of its own.
 */
package checkout.spay;

public final class AddCardState extends ErrorEvent {
    public static final AddCardState instance = new AddCardState();
}
