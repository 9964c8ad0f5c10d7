/*
 * Tracks the device audio mode as a small internal state number and notifies registered listeners
 * when that state changes. Subclasses feed AudioManager modes into updateMode and supply
 * onModeApplied. release clears the listeners and quits the handler thread, and finalize calls
 * release if nothing else did.
 */
package app.core;

import android.media.AudioManager;
import android.os.HandlerThread;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class AudioModeMonitor {
   public final AudioManager audioManager;
   /**
    * The copy-on-write set lets listeners be added or removed while a notification loop walks a
    * snapshot.
    */
   public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
   public int mode;
   public HandlerThread thread;

   public AudioModeMonitor(AudioManager audioManager) {
      this.audioManager = audioManager;
      // Starting at 1 makes the first update with a known mode count as a change; no listeners
      // exist yet, so nobody is notified.
      this.mode = 1;
      this.updateMode(audioManager.getMode(), true);
   }

   public final void stopThread() {
      if (this.thread != null) {
         this.thread.quitSafely();
         // Cleared so that a second stop or release does nothing.
         this.thread = null;
      }

   }

   public void removeListener(AudioModeListener listener) {
      this.listeners.remove(listener);
   }

   public abstract void onModeApplied();

   /**
    * Returns true only when the mapped state differs from the stored one. Example: modes 2 and 5
    * both map to 4, so going from 2 to 5 returns false.
    */
   public final boolean updateMode(int audioMode, boolean notify) {
      boolean changed = true;
      // Maps the AudioManager mode to an internal state; 1 stands for any other mode
      byte state;
      switch(audioMode) {
      case 0:
         state = 2;
         break;
      case 1:
         state = 3;
         break;
      case 2:
      case 5:
         state = 4;
         break;
      case 3:
      case 6:
         state = 5;
         break;
      case 4:
         state = 6;
         break;
      default:
         state = 1;
      }

      if(this.mode == state) {
         changed = false;
      }

      if(changed) {
         // The state is stored even when notify is false, so a later update with the same mode
         // stays silent.
         this.mode = state;
         if(notify) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
               ((AudioModeListener)iterator.next()).onModeChanged(this.mode);
            }
         }
      }

      return changed;
   }

   public void addListener(AudioModeListener listener) {
      this.listeners.add(listener);
   }

   public void release() {
      this.listeners.clear();
      this.stopThread();
   }

   @Override
   public final void finalize() throws Throwable {
      try {
         this.release();
      } finally {
         super.finalize();
      }

   }
}
