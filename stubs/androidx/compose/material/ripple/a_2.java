// A stand-in for an R8-merged runnable that was compiled under this library package name (it is
// not a Compose class; no file holds it). Only the kind that app.core.ScreenStateMonitor schedules
// (9): each poll while the screen is on re-reads the audio mode, telling the listeners of a change.
package androidx.compose.material.ripple;

import app.core.ScreenStateMonitor;

public final class a_2 implements Runnable {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 9) {
            ScreenStateMonitor monitor = (ScreenStateMonitor) target;
            synchronized (monitor) {
                monitor.updateMode(monitor.audioManager.getMode(), true);
            }
        }
    }
}
