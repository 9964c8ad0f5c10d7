package app.core;

import android.os.FileObserver;

import java.io.File;

/**
 * Watches one screenshot folder (kind tells which: 0/3 pictures, 1/2 DCIM) and counts each file
 * created there as a screenshot.
 */
public final class ScreenshotFileObserver extends FileObserver {
    public final int kind;

    public ScreenshotFileObserver(File directory, int mask, int kind) {
        super(directory, mask);
        this.kind = kind;
    }

    public ScreenshotFileObserver(String path, int mask, int kind) {
        this(new File(path), mask, kind);
    }

    @Override
    public final void onEvent(int event, String path) {
        if ((event & FileObserver.CREATE) != 0 && path != null) {
            ScreenCaptureDetector.screenshotCount.incrementAndGet();
        }
    }
}
