/*
 * Stateless ViewEvent singleton, meant to be used through its shared INSTANCE.
 */
package checkout.spay;

public final class DefaultState extends ViewEvent {
    public static final DefaultState INSTANCE = new DefaultState();
}
