/*
 * Stateless ViewEvent singleton, shared through INSTANCE rather than built anew.
 */
package checkout.spay;

public final class DefaultStatus extends ViewEvent {
    public static final DefaultStatus INSTANCE = new DefaultStatus();
}
