/*
 * Two distinct event instances, visible and hidden, with no other state.
 */
package checkout.spay;

public final class ToggleEvent extends SPayUtils {
    public static final ToggleEvent visible = new ToggleEvent();
    public static final ToggleEvent hidden = new ToggleEvent();
}
