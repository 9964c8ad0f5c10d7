/*
 * Takes the first service state reported for its probe: stores it with a wall-clock timestamp,
 * stops listening, then releases any thread waiting on the probe's latch.
 */
package app.core;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import java.util.concurrent.CountDownLatch;

public final class ServiceStateListener extends PhoneStateListener {
   public final ServiceStateProbe monitor;

   public ServiceStateListener(ServiceStateProbe probe) {
      this.monitor = probe;
   }

   @Override
   public final void onServiceStateChanged(ServiceState serviceState) {
      ServiceStateProbe probe = this.monitor;
      probe.serviceState = serviceState;
      // State and time are written before the countdown, so a thread woken by the latch finds them
      // set.
      probe.serviceStateTime = System.currentTimeMillis();
      this.monitor.stopListening();
      CountDownLatch latch = this.monitor.latch;
      if (latch != null) {
         // A null latch means no thread is waiting.
         latch.countDown();
      }

   }
}
