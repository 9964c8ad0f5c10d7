/*
 * Runnable that either registers a new ServiceStateListener on the probe's TelephonyManager
 * (action 0) or removes the current one and quits the probe's thread (any other action).
 */
package app.core;

public final class ListenerToggleTask implements Runnable {
   public final int action;
   public final ServiceStateProbe monitor;

   public ListenerToggleTask(ServiceStateProbe monitor, int action) {
      this.action = action;
      this.monitor = monitor;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0: {
         ServiceStateProbe probe = this.monitor;
         ServiceStateListener listener = new ServiceStateListener(probe);
         // The listener is stored before listen is called, so the stop path can find it to
         // unregister it.
         probe.monitor = listener;
         // 1 = LISTEN_SERVICE_STATE
         probe.telephony.listen(listener, 1);
         return;
      }
      default: {
         ServiceStateProbe probe = this.monitor;
         ServiceStateListener listener = probe.monitor;
         if(listener != null) {
            // 0 = LISTEN_NONE
            probe.telephony.listen(listener, 0);
            // Cleared so that a second stop does not unregister again.
            probe.monitor = null;
         }

         // The thread is quit even when no listener was registered.
         probe.thread.quitSafely();
      }
      }
   }
}
