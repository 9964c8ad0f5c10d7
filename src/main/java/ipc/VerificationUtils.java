/*
 * Exposes one shared DecodeResult, created once when the class loads from a fixed label and 0.
 */
package ipc;

public abstract class VerificationUtils {
    public static final DecodeResult verificationUtils = new DecodeResult("PhoneskyVerificationUtils", 0);
}
