/*
 * Gives implementers the shared StateDefaults instance as a constant.
 */
package checkout.spay;

public interface Defaults {
    public static final StateDefaults DEFAULT_STATE = StateDefaults.INSTANCE;
}
