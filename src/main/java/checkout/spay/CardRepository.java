/*
 * Registers a callback and fetches cards for a given FlagState.
 */
package checkout.spay;

public interface CardRepository {
    public void setCallback(FlagEvent event);

    public Object fetchCards(FlagState state);
}
