package app.core;

/**
 * A collector could not read its value. The code is reported as the fallback value of an Integer
 * field and, as text, of a String field.
 */
public final class ProbeException extends ValueTypeException {
    public ProbeException(String message, int code) {
        super(message, String.valueOf(code), code);
    }
}
