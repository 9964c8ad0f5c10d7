package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * From API 34 ScreenCaptureDetector counts captures through each started activity's
 * screen-capture callback; this registers it on start and removes it on stop.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityStarted(Activity activity) {
        ScreenCaptureDetector.registerCallback(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ScreenCaptureDetector.unregisterCallback(activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
