/*
 * Holds one shared ErrorEvent instance that has no fields of its own.
 */
package checkout.spay;

public final class ExpireState extends ErrorEvent {
    public static final ExpireState instance = new ExpireState();
}
