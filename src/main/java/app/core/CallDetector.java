package app.core;

/**
 * Starts and stops listening for call-state broadcasts.
 */
public interface CallDetector {
    void registerReceiver();

    void unregisterReceiver();
}
