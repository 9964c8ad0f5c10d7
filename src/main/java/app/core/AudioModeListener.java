package app.core;

/**
 * Receives the internal audio state (1 to 6) that AudioModeMonitor maps from AudioManager's mode.
 * A monitor that gives up starting marks its listeners disabled.
 */
public abstract class AudioModeListener {
    public volatile boolean disabled;

    public abstract void onModeChanged(int mode);
}
