/*
 * Empty marker interface: implementing it adds a type tag and no behaviour.
 */
package checkout.spay;

public interface ActionMarker {
}
