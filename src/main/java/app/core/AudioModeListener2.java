/*
 * Relays each system mode change to the owning AudioModeMonitor2 by calling updateMode with the
 * new mode and true.
 */
package app.core;

import android.media.AudioManager;

public final class AudioModeListener2 implements AudioManager.OnModeChangedListener {
    public final AudioModeMonitor2 monitor;
    public AudioModeListener2(AudioModeMonitor2 state) {
        monitor = state;
    }

    @Override // android.media.AudioManager.OnModeChangedListener
    public final void onModeChanged(int mode) {
        monitor.updateMode(mode, true);
    }
}
