package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

/**
 * What CameraStateListener records: per camera id whether it is unavailable, with a permit
 * released on every change.
 */
public final class CameraStateHolder {
    public final ConcurrentHashMap<String, Boolean> cameraUnavailable = new ConcurrentHashMap<>();
    public final Semaphore semaphore = new Semaphore(0);
}
