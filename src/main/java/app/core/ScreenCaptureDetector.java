/*
 * Exposes a screenshot count through static state shared by every instance. start checks the
 * permission for the platform level and resets the count. On Android 14 and later it registers
 * activity lifecycle callbacks, and registerCallback attaches one shared ScreenCaptureCallback to
 * each activity. On older versions it watches the Pictures and DCIM screenshot folders for created
 * files. collectValue returns the current count and fails until start has completed.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;

import java.io.File;
import java.io.Serializable;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class ScreenCaptureDetector extends DataProvider {
    public static FileObserver externalWatcher;
    public static FileObserver dcimWatcher;
    /**
     * Reset by each start that gets past the permission check, and read by collectValue.
     */
    public static final AtomicInteger screenshotCount = new AtomicInteger(0);
    public static boolean watching;
    public static ScreenCaptureCallback callback;
    /**
     * Activities that currently hold the shared callback; unregisterCallback acts only on members
     * of this set.
     */
    public static final HashSet activities = new HashSet();
    public static final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks();


    public ScreenCaptureDetector(ParameterType type) {
        super(type);
    }

    public static synchronized void start(Context context) throws PermissionException {
        // Once watching is set, repeat calls return without rechecking permissions or resetting
        // the count.
        if (watching) {
            return;
        }
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PermissionType permission = PermissionType.DETECT_SCREEN_CAPTURE;

            // A missing permission throws PermissionException before any state changes, so
            // watching stays false and a later call can try again.
            if (!DeviceUtils.hasPermission(context, "android.permission.DETECT_SCREEN_CAPTURE")) {
                throw new PermissionException(permission);
            }
        } else {
            PermissionType permission = PermissionType.READ_EXTERNAL_STORAGE;

            if (!DeviceUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE")) {
                throw new PermissionException(permission);
            }
        }
        screenshotCount.set(0);
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Locking the class again is reentrant, since this static synchronized method already
            // holds the same lock.
            synchronized (ScreenCaptureDetector.class) {
                ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }

        } else if (externalWatcher == null || dcimWatcher == null) {
            // From Q on, the observers are built from File objects, and below Q from path strings.
            // Each pair gets its own last constructor argument: 3 and 2, or 0 and 1.
            if (version >= Build.VERSION_CODES.Q) {
                // From Q the subfolder is Environment.DIRECTORY_SCREENSHOTS; earlier versions use
                // "Screenshots".
                File pictures = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + Environment.DIRECTORY_PICTURES
                        + File.separator
                        + Environment.DIRECTORY_SCREENSHOTS
                        + File.separator);
                File dcim = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + Environment.DIRECTORY_DCIM
                        + File.separator
                        + Environment.DIRECTORY_SCREENSHOTS
                        + File.separator);

                externalWatcher = new ScreenshotFileObserver(pictures, FileObserver.CREATE, 3);
                dcimWatcher = new ScreenshotFileObserver(dcim, FileObserver.CREATE, 2);
            } else {
                String sep = File.separator;
                String pictures = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + sep
                        + Environment.DIRECTORY_PICTURES
                        + sep
                        + "Screenshots"
                        + sep;
                String dcim = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + sep
                        + Environment.DIRECTORY_DCIM
                        + sep
                        + "Screenshots"
                        + sep;

                externalWatcher = new ScreenshotFileObserver(pictures, FileObserver.CREATE, 0);
                dcimWatcher = new ScreenshotFileObserver(dcim, FileObserver.CREATE, 1);
            }

            // Both observers start watching only after both have been assigned.
            externalWatcher.startWatching();
            dcimWatcher.startWatching();
        }

        watching = true;
    }

    public static void registerCallback(Activity activity) {
        synchronized (ScreenCaptureDetector.class) {
            // The single callback is created on first use and shared by all registered activities.
            if (callback == null) {
                callback = new ScreenCaptureCallback();
            }

            activity.registerScreenCaptureCallback(activity.getMainExecutor(), callback);
            activities.add(activity);
        }
    }

    public static void unregisterCallback(Activity activity) {
        synchronized (ScreenCaptureDetector.class) {
            // Activities that were never registered, or were already removed, are ignored, so the
            // platform is never asked to unregister a callback it did not get.
            if (!activities.remove(activity)) {
                return;
            }

            activity.unregisterScreenCaptureCallback(callback);
        }
    }

    @Override
    public final Serializable collectValue() {
        try {
            if (!watching) {
                throw new ProbeException("not started and/or permission denied", 0);
            }
            return screenshotCount.intValue();
        } catch (Throwable thrown) {
            // Writing throw in front lets the compiler see that this path ends. sneakyThrow infers
            // T as RuntimeException, and because the cast is erased, the original exception,
            // checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
