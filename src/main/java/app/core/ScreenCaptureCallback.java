/*
 * Each screen capture Android reports for a registered activity increments the shared counter in
 * ScreenCaptureDetector.
 */
package app.core;

import android.app.Activity;

public final class ScreenCaptureCallback implements Activity.ScreenCaptureCallback {
   public final void onScreenCaptured() {
      ScreenCaptureDetector.screenshotCount.getAndIncrement();
   }
}
