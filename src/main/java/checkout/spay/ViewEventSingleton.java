/*
 * Holds one shared ViewEvent instance that has no fields of its own.
 */
package checkout.spay;

public final class ViewEventSingleton extends ViewEvent {
    public static final ViewEventSingleton instance = new ViewEventSingleton();
}
