/*
 * Empty marker interface; implementing it adds no methods or state.
 */
package checkout.spay;

public interface Marker {
}
