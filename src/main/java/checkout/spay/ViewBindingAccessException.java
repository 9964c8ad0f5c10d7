/*
 * IllegalStateException with a shared instance for reaching the view binding outside the view
 * lifecycle; its stack trace is captured once, at creation.
 */
package checkout.spay;

public final class ViewBindingAccessException extends IllegalStateException {
    public static final ViewBindingAccessException instance = new ViewBindingAccessException("Trying to access viewBinding outside of lifecycle");

    public ViewBindingAccessException(String str) {
        super(str);
    }
}
