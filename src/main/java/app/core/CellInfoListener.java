package app.core;

import java.util.concurrent.Executor;

/**
 * The executor CellInfoProvider hands to requestCellInfoUpdate: it runs the callback on the
 * calling thread.
 */
public final class CellInfoListener implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
