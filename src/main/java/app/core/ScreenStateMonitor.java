/*
 * Tracks the audio mode for registered AudioModeListeners, and also whether the device is in use:
 * some display not off and the keyguard unlocked. Polling through the shared Poller runs only
 * while the device is in use. Adding a listener reruns onModeApplied, which refreshes the mode,
 * recomputes screenOn, registers a fresh screen on/off receiver, and then starts or stops polling.
 * Removing the last listener, or calling release, unregisters the receiver and stops the Poller.
 * Release also clears the listeners and calls stopThread.
 */
package app.core;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.view.Display;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScreenStateMonitor extends AudioModeMonitor {
    public final Context context;
    public final Poller scheduler;

    /**
     * The receiver registered for screen on/off broadcasts, or null when none is. Every path that
     * replaces or drops it unregisters the old one first.
     */
    public DispatchReceiver receiver;
    /**
     * True only when a display is not off and the keyguard is unlocked. It decides whether
     * onModeApplied starts polling or stops the Poller.
     */
    public boolean screenOn;

    public ScreenStateMonitor(final Context context, final AudioManager audioManager, final Poller scheduler) {
        super(audioManager);
        this.context = context;
        this.scheduler = scheduler;
    }

    @Override
    public final void onModeApplied() {
        Context context = this.context;
        // With no listeners, nothing is refreshed, registered or scheduled.
        if (!listeners.isEmpty()) {
            synchronized (this) {
                updateMode(audioManager.getMode(), true);
            }
            // check screen state
            boolean on;
            DisplayManager dm;
            if ((dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)) != null) {
                KeyguardManager km;
                if ((km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)) != null) {
                    // Starts as false, so all displays off counts as screen off. The first display
                    // not in STATE_OFF then decides the result by lock state alone.
                    on = false;
                    Display[] displays = dm.getDisplays();
                    for (Display display : displays) {
                        if (display.getState() != Display.STATE_OFF) {
                            on = !km.isKeyguardLocked();
                            break;
                        }
                    }
                } else {
                    on = false;
                }
            } else {
                on = false;
            }
            this.screenOn = on;

            // detect screen state
            DispatchReceiver currentReceiver;
            // The old receiver is unregistered before a new one is made, so repeated calls don't
            // leave several receivers registered at once.
            if ((currentReceiver = this.receiver) != null) {
                context.unregisterReceiver(currentReceiver);
                this.receiver = null;
            }
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            this.receiver = new DispatchReceiver(this);
            context.registerReceiver(receiver, filter);
            if (screenOn) {
                startPolling();
            } else {
                this.scheduler.stop();
            }
        }
    }

    @Override
    public final void addListener(AudioModeListener listener) {
        listeners.add(listener);
        // Each add reruns the full refresh, so the receiver is replaced and polling is
        // reconsidered on every add.
        onModeApplied();
    }

    @Override
    public final void removeListener(AudioModeListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            DispatchReceiver currentReceiver;
            if ((currentReceiver = this.receiver) != null) {
                context.unregisterReceiver(currentReceiver);
                this.receiver = null;
            }
            scheduler.stop();
        }
    }

    @Override
    public final void release() {
        listeners.clear();
        stopThread();
        DispatchReceiver currentReceiver;
        if ((currentReceiver = this.receiver) != null) {
            context.unregisterReceiver(currentReceiver);
            this.receiver = null;
        }
        scheduler.stop();
    }

    /**
     * Delay in milliseconds (3000) between the end of one poll run and the start of the next.
     */
    private final int INTERVAL = 3000;

    public final void startPolling() {
        // Stops any running poll and installs a new task built from this monitor. It then
        // schedules the Poller's pollTask on a new single-thread executor, running once at once
        // and then 3000 ms after each run ends.
        androidx.compose.material.ripple.a_2 screenOnRunnable = new androidx.compose.material.ripple.a_2(this, 9);
        Poller s = scheduler;
        s.stop();
        s.task = screenOnRunnable;
        s.pendingTask = null;
        ScheduledExecutorService pollExecutor = Executors.newSingleThreadScheduledExecutor();
        s.scheduler = pollExecutor;
        pollExecutor.scheduleWithFixedDelay(s.pollTask, 0, INTERVAL, TimeUnit.MILLISECONDS);
    }

}
