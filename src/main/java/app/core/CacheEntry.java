package app.core;

import java.io.Serializable;

/**
 * A stored value with the time it was stored.
 */
public final class CacheEntry implements Serializable {
    public final Serializable value;
    public final long timestamp;

    public CacheEntry(Serializable value) {
        this.value = value;
        this.timestamp = System.currentTimeMillis();
    }
}
