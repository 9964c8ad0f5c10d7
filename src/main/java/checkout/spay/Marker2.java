/*
 * Marker interface with no members.
 */
package checkout.spay;

public interface Marker2 {
}
