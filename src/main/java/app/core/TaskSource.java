/*
 * Supplies a BackgroundTask. Every implementation shares one single-thread executor, so tasks
 * submitted to it run one at a time in submission order.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface TaskSource extends TimedCache {

    /** Same for all instances */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    BackgroundTask getTask();
}
