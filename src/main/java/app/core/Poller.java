/*
 * Holds a scheduled executor, its current and pending tasks, a deadline and a PollingTask built
 * with this poller and kind 0.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class Poller {
   public ModeTask pendingTask;
   public final PollingTask pollTask = new PollingTask(this, 0);
   public long deadline;
   public ScheduledExecutorService scheduler;
   public Runnable task;

   /**
    * Synchronized; shutdownNow also interrupts running tasks, and both task references are
    * dropped.
    */
   public final synchronized void stop() {
      if(this.scheduler != null) {
         this.scheduler.shutdownNow();
         this.scheduler = null;
      }

      this.task = null;
      this.pendingTask = null;
   }
}
