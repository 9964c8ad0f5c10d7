/*
 * IllegalStateException with a shared instance for uninitialized EncryptedSharedPreferences; its
 * stack trace is captured once, when the instance is created.
 */
package checkout.spay;

public final class EncryptedPrefsNotInitException extends IllegalStateException {
    public static final EncryptedPrefsNotInitException instance = new EncryptedPrefsNotInitException("EncryptedSharedPreferences is not initialized");

    public EncryptedPrefsNotInitException(String str) {
        super(str);
    }
}
