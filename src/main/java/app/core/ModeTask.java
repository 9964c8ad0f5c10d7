/*
 * Runnable that drives an AudioFocusMonitor. Kind 0 starts monitoring if needed. Kind 1 re-reads
 * the audio mode and restarts only after a change. Any other kind turns audio off if it is active
 * and then starts again.
 */
package app.core;

public final class ModeTask implements Runnable {
   public final int kind;
   public final AudioFocusMonitor target;

   public ModeTask(AudioFocusMonitor target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         this.target.startIfNeeded();
         return;
      case 1: {
         AudioFocusMonitor monitor = this.target;
         // Locking the monitor makes the mode check, scheduler stop, audio shutdown and restart
         // one step for other code synchronized on it.
         synchronized(monitor) {
            // Listeners are notified inside the lock; when the mode maps to the same state,
            // nothing is stopped or restarted.
            if(monitor.updateMode(monitor.audioManager.getMode(), true)) {
               monitor.scheduler.stop();
               if(monitor.active) {
                  monitor.disableAudio(monitor);
                  monitor.active = false;
               }
               monitor.startIfNeeded();
            }
         }

         return;
      }
      default: {
         AudioFocusMonitor monitor = this.target;
         if(monitor.active) {
            monitor.disableAudio(monitor);
            monitor.active = false;
         }

         monitor.startIfNeeded();
      }
      }
   }
}
