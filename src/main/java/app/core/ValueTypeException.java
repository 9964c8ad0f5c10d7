/*
 * Checked exception carrying default values to substitute when a parameter cannot be collected.
 * fallbackValue chooses by the parameter's value class: the stored string, the stored int, false,
 * or a fresh empty model object. Any other class throws IllegalArgumentException. The cause-based
 * constructor sets intValue to -1.
 */
package app.core;

import java.io.Serializable;

public abstract class ValueTypeException extends Exception {

    public final String stringValue;
    public final int intValue;

    public ValueTypeException(String msg, String stringValue, int intValue) {
        super(msg);
        this.stringValue = stringValue;
        this.intValue = intValue;
    }

    public final Serializable fallbackValue(zone.bi.mobile.fingerprint.api.ParameterType field) {
        Class<?> valueClass = field.a;
        if (valueClass == String.class) {
            return stringValue;
        } else if (valueClass == Integer.class) {
            // Autoboxed to Integer, e.g. -1 when the exception was built from a cause.
            return intValue;
        } else if (valueClass == Boolean.class) {
            return Boolean.FALSE;
        } else if (valueClass == zone.bi.mobile.fingerprint.api.serialize.model.c.class) {
            return new zone.bi.mobile.fingerprint.api.serialize.model.c();
        } else if (valueClass == zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap.class) {
            return new zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap();
        } else {
            throw new IllegalArgumentException("Unsupported valueClass: " + valueClass.getCanonicalName());
        }
    }

    public ValueTypeException(String msg, Throwable cause) {
        super(msg, cause);
        stringValue = "";
        intValue = -1;
    }
}
