/*
 * Reports the VpnApps parameter as a comma-joined string of the supplier's entries, cached for one
 * minute in the given CacheStore.
 */
package app.core;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class VpnAppsSignal extends DataProvider implements TimedCache {
    public static final long CACHE_TIMEOUT = TimeUnit.MINUTES.toMillis(1);
    public final MenuItemClickListener appsSource;
    public final CacheStore appsSet;

    public VpnAppsSignal(MenuItemClickListener supplier, CacheStore store) {
        super(ParameterType.VpnApps);
        this.appsSource = supplier;
        this.appsSet = store;
    }

    @Override
    public final Serializable collectValue() {
        String cached = (String) getIfFresh(CACHE_TIMEOUT);
        // Any non-null cached string, even an empty one, skips the rebuild.
        if (cached != null) {
            return cached;
        }

        HashSet set = appsSource.getApps();
        StringBuilder builder = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            builder.append(item).append(',');
        }

        // Drops the trailing comma: entries a and b build a,b, and become a,b. An empty set yields
        // an empty string, which is still cached. The order follows HashSet iteration and is not
        // fixed.
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
        }

        cached = builder.toString();
        put(cached);
        return cached;
    }

    @Override
    public final CacheStore storage() {
        // Returns the CacheStore passed to the constructor.
        return appsSet;
    }
}
