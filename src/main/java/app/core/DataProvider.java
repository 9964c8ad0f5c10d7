package app.core;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * One collected parameter: a subclass reads its value in collectValue. collectResult reports it,
 * or the fallback value when reading fails and the subclass gives one.
 */
public abstract class DataProvider {
    public final ParameterType field;

    protected DataProvider(ParameterType field) {
        this.field = field;
    }

    public abstract Serializable collectValue() throws ValueTypeException;

    /**
     * The value reported when collectValue fails; null means the failure is passed on.
     */
    public Serializable fallback() {
        return null;
    }

    public Serializable collectResult() throws ValueTypeException {
        try {
            return collectValue();
        } catch (ValueTypeException e) {
            Serializable value = fallback();
            if (value != null) {
                return value;
            }
            throw e;
        }
    }
}
