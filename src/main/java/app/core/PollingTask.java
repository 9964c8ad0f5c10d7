package app.core;

/**
 * The runnable a Poller schedules: it runs the poller's task on each tick. Once a positive
 * deadline has passed, it stops the poller and runs the pending task instead.
 */
public final class PollingTask implements Runnable {
    public final Poller poller;
    public final int kind;

    public PollingTask(Poller poller, int kind) {
        this.poller = poller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Poller p = this.poller;
        Runnable next;
        synchronized (p) {
            if (p.deadline > 0 && System.currentTimeMillis() >= p.deadline) {
                next = p.pendingTask;
                p.stop();
                p.deadline = 0;
            } else {
                next = p.task;
            }
        }
        if (next != null) {
            next.run();
        }
    }
}
