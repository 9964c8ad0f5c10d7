/*
 * A mix-in for DataProvider subclasses that keeps their last value in a CacheStore, keyed by the
 * provider's field. A value is returned only while it is younger than the age the caller gives. An
 * implementer that isn't a DataProvider fails the cast in both methods.
 */
package app.core;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public interface TimedCache {
    /**
     * 999 days in milliseconds.
     */
    long MAX_AGE = TimeUnit.DAYS.toMillis(999);

    CacheStore storage();

    default Serializable getIfFresh(long maxAgeInMillis) {
        DataProvider dataProvider = (DataProvider) this;
        CacheEntry entry = this.storage().get(dataProvider.field);
        // An entry stored at time t stays fresh until t plus maxAge; with a maxAge of 60000 it is
        // served for one minute after storing.
        if (entry != null && entry.timestamp + maxAgeInMillis > System.currentTimeMillis()) {
            return entry.value;
        } else {
            return null;
        }
    }

    default void put(final Serializable value) {
        DataProvider dataProvider = (DataProvider) this;
        // Passing null stores null for the field instead of a timestamped entry.
        CacheEntry entry = value != null ? new CacheEntry(value) : null;
        this.storage().set(dataProvider.field, entry);
    }
}
