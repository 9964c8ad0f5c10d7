package app.core;

/**
 * Reading a value failed on the device side (a setting, service or API not available).
 */
public final class CollectionException extends ValueTypeException {
    public CollectionException(String message) {
        super(message, "", -1);
    }

    public CollectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
