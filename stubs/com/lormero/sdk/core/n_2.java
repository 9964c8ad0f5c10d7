// A stand-in for the fraud-monitoring SDK's string parameter value (compiled under this name; the
// SDK can't be had): app.core.DispatchReceiver stores some USB flags through it.
package com.lormero.sdk.core;

public final class n_2 {
    public final String value;

    public n_2(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && value.equals(((n_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
