/*
 * Marker interface extending BaseEvent; it declares no members of its own.
 */
package checkout.spay;

public interface CardSource extends BaseEvent {
}
