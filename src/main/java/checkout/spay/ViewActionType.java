/*
 * Four distinct event constants for close, retry, back and success. They carry no data, so they
 * differ only by identity.
 */
package checkout.spay;

public final class ViewActionType extends SPayUtils {
    public static final ViewActionType onClose = new ViewActionType();
    public static final ViewActionType onRetry = new ViewActionType();
    public static final ViewActionType onBack = new ViewActionType();
    public static final ViewActionType onSuccess = new ViewActionType();
}
