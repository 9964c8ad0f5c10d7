/*
 * Returns the current telephony ServiceState, reusing one less than a second old and otherwise
 * listening for a single update. fetchServiceState starts a handler thread, then registers a
 * listener on Android S and later or posts a toggle task before S. It then blocks for up to one
 * second on a latch that the listener releases. stopListening is called by both the listener and
 * fetchServiceState, and it undoes the registration only once.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import app.callbacks.MultiDispatchAdapter;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ServiceStateProbe {
    public static final HashSet REQUIRED_PERMISSIONS = CacheStore.setOf(new PermissionType[]{PermissionType.READ_PHONE_STATE, PermissionType.ACCESS_COARSE_LOCATION});
    public final Context context;
    public CountDownLatch latch;
    public boolean listening;
    public ServiceState serviceState;
    public ServiceStateListener2 listener;
    public ServiceStateListener monitor;
    public long serviceStateTime;
    public final TelephonyManager telephony;
    public HandlerThread thread;
    public Handler handler;

    public ServiceStateProbe(Context context, TelephonyManager manager) {
        this.context = context;
        this.telephony = manager;
    }

    public final ServiceState fetchServiceState() {
        ServiceState cached = null;
        // Example: a state stored at 5000 ms is reused at 5800 ms, since 6000 > 5800, but not at
        // 6000 ms.
        if (serviceState != null && serviceStateTime + 1000 > System.currentTimeMillis()) {
            cached = this.serviceState;
        }

        // With no SIM, no query is made, and the result is null unless a fresh cached state
        // exists.
        if (cached != null || telephony.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            return cached;
        }

        latch = new CountDownLatch(1);
        synchronized (ServiceStateProbe.this) {
            listening = true;

            // Callbacks are delivered on a dedicated handler thread
            thread = new HandlerThread("PhoneStateListener");
            thread.start();
            handler = new Handler(thread.getLooper());
            int version = Build.VERSION.SDK_INT;
            if (version >= Build.VERSION_CODES.S) {
                listener = TelephonyCallbacks.registerCallback(telephony,
                        new HandlerExecutor(handler),
                        new MultiDispatchAdapter(ServiceStateProbe.this, 4)
                );
            } else {
                handler.post(new ListenerToggleTask(ServiceStateProbe.this, 0));
            }
        }

        // Wait for state update (with timeout)
        try {
            // A timeout or an interrupt simply ends the wait, and the interrupt status is not
            // restored.
            latch.await(1000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
        }

        stopListening();

        // If no update arrived within the second, this is the last stored state, possibly older
        // than a second, or null.
        return serviceState;
    }

    public final synchronized void stopListening() {
        // The flag makes the call idempotent, since the listener and fetchServiceState each call
        // it.
        if (!listening) {
            return;
        }

        listening = false;
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.S) {
            TelephonyCallbacks.unregisterCallback(telephony, listener);
            listener = null;
            thread.quitSafely();
        } else {
            handler.post(new ListenerToggleTask(ServiceStateProbe.this, 1));
        }
    }
}
