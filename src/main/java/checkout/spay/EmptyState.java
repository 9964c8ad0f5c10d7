/*
 * Holds one shared ScreenState instance that has no fields of its own.
 */
package checkout.spay;

public final class EmptyState extends ScreenState {
    public static final EmptyState instance = new EmptyState();
}
