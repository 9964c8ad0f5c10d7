// Stand-in for the fingerprint SDK's location settings (zone.bi.mobile.fingerprint), which no registry serves.
// app/core/LocationProvider2 reads only key: how long, in milliseconds, a cached location stays usable.
package zone.bi.mobile.fingerprint.api;

public final class LoadState {
    public final long key;

    public LoadState(long key) {
        this.key = key;
    }
}
