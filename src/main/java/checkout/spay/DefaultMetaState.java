/*
 * Holds one shared ViewEvent instance that has no fields of its own.
 */
package checkout.spay;

public final class DefaultMetaState extends ViewEvent {
    public static final DefaultMetaState instance = new DefaultMetaState();
}
