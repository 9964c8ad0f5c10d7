/*
 * Reports how many whole seconds a remote session has been connected, measured across successive
 * collectValue calls. The first call that sees CONNECTED only records the start time and returns
 * 0. Later calls return the elapsed seconds, e.g. 90500 ms since the start gives 90. Any other
 * monitor state resets the tracking, so the next connection starts counting from zero again.
 */
package app.core;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public final class RdpConnectionDuration extends DataProvider {

    public final RemoteSessionMonitor monitor;
    /**
     * These two fields persist between calls; they are the only record of when the current
     * connection was first seen.
     */
    public boolean connected;
    public long startTime;

    public RdpConnectionDuration(RemoteSessionMonitor monitor) {
        super(zone.bi.mobile.fingerprint.api.ParameterType.RdpConnectionDuration);
        this.monitor = monitor;
    }

    @Override
    public final Serializable collectValue() {
        int rdpConnectionDuration = 0;
        if (monitor.getState().equals(RemoteSessionMonitor.CONNECTED)) {
            if (connected) {
                long newTime = System.currentTimeMillis();
                rdpConnectionDuration = Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(newTime - startTime)).intValue();
            } else {
                connected = true;
                startTime = System.currentTimeMillis();
            }
        } else {
            connected = false;
            startTime = 0L;
        }
        return rdpConnectionDuration;
    }
}
