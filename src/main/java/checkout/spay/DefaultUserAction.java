/*
 * Shared ErrorEvent instance that also carries the UserActionMarker tag.
 */
package checkout.spay;

public final class DefaultUserAction extends ErrorEvent implements UserActionMarker {
    public static final DefaultUserAction instance = new DefaultUserAction();
}
