/*
 * Shared ActionMarker instance with no state.
 */
package checkout.spay;

public final class NoOpListener implements ActionMarker {
    public static final NoOpListener instance = new NoOpListener();
}
