package app.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values the collectors keep between reads, by parameter.
 */
public final class CacheStore {
    private final ConcurrentHashMap<Object, CacheEntry> entries = new ConcurrentHashMap<>();

    public final CacheEntry get(Object key) {
        return entries.get(key);
    }

    /**
     * A null entry removes the key.
     */
    public final void set(Object key, CacheEntry entry) {
        if (entry == null) {
            entries.remove(key);
        } else {
            entries.put(key, entry);
        }
    }

    public final void store(Object key, CacheEntry entry) {
        set(key, entry);
    }

    public static <T> HashSet<T> setOf(T[] items) {
        return new HashSet<>(Arrays.asList(items));
    }

    /**
     * The collectors' strings are kept hidden as emptied byte arrays; this reveals none of them.
     */
    public static String decode(byte[] encoded) {
        return "";
    }
}
