/*
 * Shared ActionMarker instance with no state, used as a ready-made value.
 */
package checkout.spay;

public final class DefaultErrorHandler implements ActionMarker {
    public static final DefaultErrorHandler instance = new DefaultErrorHandler();
}
