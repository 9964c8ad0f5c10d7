/*
 * A Provider whose get call returns the same Dependencies instance every time.
 */
package app.core;

public final class ValueSupplier implements javax.inject.Provider {
    public final Dependencies source;
    public ValueSupplier(Dependencies context) {
        this.source = context;
    }

    @Override
    public final Object get() {
        return source;
    }
}
