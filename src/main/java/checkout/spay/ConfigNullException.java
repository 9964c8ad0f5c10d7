/*
 * Argument error for a missing config, with a shared ready-made instance NULL_CONFIG.
 */
package checkout.spay;

public final class ConfigNullException extends IllegalArgumentException {

    public static final ConfigNullException NULL_CONFIG = new ConfigNullException("Config is null");

    public ConfigNullException(String message) {
        super(message);
    }
}
