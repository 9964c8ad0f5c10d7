/*
 * After a mode is applied, reads the current mode from the AudioManager and passes it to
 * updateMode with true, but only while at least one listener is registered.
 */
package app.core;

import android.media.AudioManager;

public final class AudioModeCheck extends AudioModeMonitor {

    public AudioModeCheck(AudioManager audioManager) {
        super(audioManager);
    }

    @Override
    public final void onModeApplied() {
        if (!listeners.isEmpty()) {
            updateMode(audioManager.getMode(), true);
        }
    }
}
