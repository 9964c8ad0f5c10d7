/*
 * Keeps audio-mode listeners served by querying audio state through subclass hooks, retrying on a
 * handler thread when the query reports zero, and restarting a poller after each audio focus
 * change. addListener and onModeApplied reset the retry count and try to start; removeListener and
 * release undo a start through disableAudio once no listeners remain. The active flag and
 * restartCount are shared by the synchronized start and remove paths and the handler-thread
 * retries. The Poller is stopped and rebuilt on every focus change.
 */
package app.core;

import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public abstract class AudioFocusMonitor extends AudioModeMonitor implements AudioManager.OnAudioFocusChangeListener {
    public final Poller scheduler;
    public Handler handler;
    public boolean active;
    public int restartCount;

    public AudioFocusMonitor(AudioManager manager, Poller poller) {
        super(manager);
        this.scheduler = poller;
    }

    @Override
    public final synchronized void removeListener(AudioModeListener listener) {
        listeners.remove(listener);
        // Checking active means disableAudio runs only after startIfNeeded has succeeded, and only
        // once per activation.
        if (listeners.isEmpty() && active) {
            disableAudio(AudioFocusMonitor.this);
            active = false;
        }
    }

    @Override
    public final void onModeApplied() {
        if (listeners.isEmpty()) {
            return;
        }
        // Each new application of the mode gives the retry sequence its full five attempts again.
        restartCount = 0;
        startIfNeeded();
    }

    public final synchronized void startIfNeeded() {
        if (active) {
            return;
        }

        // A zero result counts as a failed start; any other value marks the monitor active, so
        // later calls return at once.
        if (queryAudioState(AudioFocusMonitor.this) == 0) {
            scheduleRetry();
        } else {
            active = true;
        }
    }

    @Override
    public final void addListener(AudioModeListener listener) {
        listeners.add(listener);
        onModeApplied();
    }

    @Override
    public final void release() {
        listeners.clear();
        stopThread();
        handler = null;
        scheduler.stop();
        if (active) {
            disableAudio(AudioFocusMonitor.this);
            active = false;
        }
    }

    public final void scheduleRetry() {
        // Schedule retry attempt
        int i = ++restartCount;
        // Counts 1 to 5 schedule another attempt 10 seconds later; the sixth call with no reset in
        // between gives up and flags every current listener as disabled.
        if (i < 6) {
            // The thread is created lazily and then reused; release nulls handler so the next
            // retry builds a new one.
            if (handler == null) {
                stopThread();

                thread = new HandlerThread("AudioStateBaseListener");
                thread.start();
                handler = new Handler(thread.getLooper());
            }

            handler.postDelayed(new ModeTask(AudioFocusMonitor.this, 0), TimeUnit.SECONDS.toMillis(10));
        } else {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ((AudioModeListener) iterator.next()).disabled = true;
            }
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // The current mode is pushed before polling restarts; the focusChange value itself is not
        // used.
        updateMode(audioManager.getMode(), true);
        Poller poller = scheduler;
        poller.stop();
        ModeTask pollTask = new ModeTask(AudioFocusMonitor.this, 1);
        long interval = TimeUnit.SECONDS.toMillis(1);
        long timeout = TimeUnit.MINUTES.toMillis(1);
        ModeTask timeoutTask = new ModeTask(AudioFocusMonitor.this, 2);
        poller.stop();
        poller.task = pollTask;
        poller.pendingTask = timeoutTask;
        // The timeout is a fixed minute, so the deadline is always now plus 60000 ms; pollTask
        // then runs at once and again 1000 ms after each run ends.
        if (timeout > 0) {
            poller.deadline = System.currentTimeMillis() + timeout;
        }
        (poller.scheduler = Executors.newSingleThreadScheduledExecutor())
                .scheduleWithFixedDelay(poller.pollTask, 0L, interval, TimeUnit.MILLISECONDS);
    }

    public abstract int queryAudioState(AudioFocusMonitor monitor);

    public abstract void disableAudio(AudioFocusMonitor monitor);
}
