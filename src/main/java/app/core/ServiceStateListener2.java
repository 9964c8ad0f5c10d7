/*
 * Receives a service-state update for a ServiceStateProbe, stores it with its arrival time, stops
 * further listening and releases the probe's waiting thread.
 */
package app.core;

import android.telephony.ServiceState;

import app.callbacks.MultiDispatchAdapter;

import java.util.concurrent.CountDownLatch;

public final class ServiceStateListener2 extends ScreenState implements TelephonyCallbacks {
    public final MultiDispatchAdapter stateHolder;

    public ServiceStateListener2(MultiDispatchAdapter state) {
        this.stateHolder = state;
    }

    public final void onServiceStateChanged(ServiceState state) {
        ServiceStateProbe holder = (ServiceStateProbe) stateHolder.target;

        holder.serviceState = state;
        holder.serviceStateTime = System.currentTimeMillis();

        // stopListening is guarded by the listening flag, so the probe's own call after its wait
        // then does nothing.
        holder.stopListening();

        CountDownLatch latch = holder.latch;
        if (latch != null) {
            latch.countDown();
        }
    }
}
