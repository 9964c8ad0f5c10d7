package app.core;

/**
 * Reports whether a remote-desktop session is connected to the device; RdpConnectionDuration
 * times how long the state stays CONNECTED.
 */
public interface RemoteSessionMonitor {
    String CONNECTED = "connected";

    String getState();
}
