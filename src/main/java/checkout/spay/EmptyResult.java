/*
 * Stateless error event that is also a ResultEvent, used through INSTANCE.
 */
package checkout.spay;

public final class EmptyResult extends ErrorEvent implements ResultEvent {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
