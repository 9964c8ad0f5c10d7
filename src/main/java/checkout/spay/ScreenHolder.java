/*
 * Keeps the navigator and an isActive flag that starts true.
 */
package checkout.spay;

public final class ScreenHolder {
    public boolean isActive;
    public final PermissionType navigator;

    public ScreenHolder(PermissionType flowHandler) {
        this.navigator = flowHandler;
        this.isActive = true;
    }
}
