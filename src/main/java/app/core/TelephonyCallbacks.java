/*
 * Registers a ServiceStateListener2 with the TelephonyManager, running on the given executor and
 * forwarding to a MultiDispatchAdapter. The caller must keep the returned callback, because
 * unregisterCallback needs it.
 */
package app.core;

import android.telephony.TelephonyManager;

import app.callbacks.MultiDispatchAdapter;

public interface TelephonyCallbacks {
    static ServiceStateListener2 registerCallback(final TelephonyManager telephonyManager, final HandlerExecutor executor, final MultiDispatchAdapter dispatcher) {
        ServiceStateListener2 callback = new ServiceStateListener2(dispatcher);
        telephonyManager.registerTelephonyCallback(executor, callback);
        return callback;
    }

    static void unregisterCallback(final TelephonyManager telephonyManager, final ServiceStateListener2 originalCallback) {
        // A null callback is ignored, so calling this when nothing was registered does nothing.
        if (originalCallback != null){
            telephonyManager.unregisterTelephonyCallback(originalCallback);
        }
    }
}
