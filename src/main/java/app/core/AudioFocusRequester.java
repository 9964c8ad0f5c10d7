/*
 * Requests transient, duckable audio focus on the notification stream for a listener and abandons
 * it again. The AudioManager and Poller it uses are held by AudioFocusMonitor.
 */
package app.core;

import android.media.AudioManager;

@SuppressWarnings("deprecation") // Audio Focus
public final class AudioFocusRequester extends AudioFocusMonitor {
    @Override
    public final int queryAudioState(final AudioFocusMonitor listener) {
        // Returns the AudioManager's request result code to the caller unchanged.
        return audioManager.requestAudioFocus(listener, AudioManager.STREAM_NOTIFICATION, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    @Override
    public final void disableAudio(final AudioFocusMonitor listener) {
        audioManager.abandonAudioFocus(listener);
    }

    public AudioFocusRequester(final AudioManager audioManager, final Poller scheduler) {
        super(audioManager, scheduler);
    }
}
