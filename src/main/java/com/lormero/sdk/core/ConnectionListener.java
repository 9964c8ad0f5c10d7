package com.lormero.sdk.core;

/**
 * An interface for a component that can be started, stopped and notified
 * about state changes.
 */
public interface ConnectionListener {

    /**
     * Start the component.
     */
    void run();

    /**
     * Free resources.
     */
    void stop();

    /**
     * Notifies about a state change.
     *
     * @param newState the new state code
     */
    void onStateChanged(int newState);

}
