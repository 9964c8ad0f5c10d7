/*
 * Forwards AudioManager mode changes to its listeners by registering one system mode-changed
 * listener, delivered on its own handler thread, while at least one listener exists. The
 * registered flag, guarded by the instance lock, keeps the system listener from being added twice
 * or removed when it was never added.
 */
package app.core;

import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

public final class AudioModeMonitor2 extends AudioModeMonitor {
    public final AudioModeListener2 modeListener = new AudioModeListener2(AudioModeMonitor2.this);
    public boolean registered;

    public AudioModeMonitor2(AudioManager manager) {
        super(manager);
    }

    @Override
    public final void removeListener(AudioModeListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            synchronized (AudioModeMonitor2.this) {
                // The empty check is repeated under the lock because addListener may have added a
                // listener after the first check.
                if (!registered || !listeners.isEmpty()) {
                    return;
                }

                audioManager.removeOnModeChangedListener(modeListener);
                registered = false;
            }
        }
    }

    @Override
    public final void onModeApplied() {
        if (listeners.isEmpty()) {
            return;
        }

        synchronized (AudioModeMonitor2.this) {
            if (registered) {
                return;
            }

            AudioManager am = audioManager;
            // Any earlier thread is stopped before a new one replaces it, so only one handler
            // thread serves the listener.
            stopThread();
            thread = new HandlerThread("AudioStateBaseListener");
            thread.start();
            am.addOnModeChangedListener(
                    new HandlerExecutor(new Handler(thread.getLooper())),
                    modeListener
            );

            registered = true;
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
        synchronized (AudioModeMonitor2.this) {
            if (!registered) {
                // Without a registration only the listeners and thread are cleared.
                return;
            }

            audioManager.removeOnModeChangedListener(modeListener);
            registered = false;
        }
    }
}
