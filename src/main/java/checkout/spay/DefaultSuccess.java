/*
 * Another stateless ViewEvent singleton, reached through its shared INSTANCE field.
 */
package checkout.spay;

public final class DefaultSuccess extends ViewEvent {
    public static final DefaultSuccess INSTANCE = new DefaultSuccess();
}
